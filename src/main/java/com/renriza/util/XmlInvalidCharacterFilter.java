/*
 * Sits between a SAX parser and a ContentHandler. ReportingContentHandler tracks the open element
 * path in a growable array and checks each text chunk and attribute value with firstInvalid. It
 * reports the offending ones to the Listener and forwards a copy with the bad characters dropped
 * by clean. Events holding only valid characters pass on unchanged, with the same arrays.
 * validLength is the single rule for what counts as valid, shared by checking and cleaning so the
 * two always agree.
 */
package com.renriza.util;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Removes characters that XML 1.0 does not allow from SAX content and attribute values, and
 * reports each text or value that held one to a {@link Listener} along with the element path.
 */
public class XmlInvalidCharacterFilter
{
	private XmlInvalidCharacterFilter()
	{
	}

	/**
	 * Told of each text chunk and each attribute value that held invalid characters, before they
	 * are removed. Only the first pathLength parts of path are set.
	 */
	public interface Listener
	{
		void observeInvalidContent(PathPart[] path, int pathLength, char[] ch, int start, int length);

		void observeInvalidAttributeValue(PathPart[] path, int pathLength, String name, String value);
	}

	/**
	 * One element of the current path: its qualified name, or its local name when it has none.
	 */
	public static class PathPart
	{
		private final String name;

		PathPart(String name)
		{
			this.name = name;
		}

		/**
		 * The first pathLength parts joined as "/A/B".
		 */
		public static String fullPathToString(PathPart[] path, int pathLength)
		{
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < pathLength; i++)
			{
				// Example: the parts root and item with pathLength 2 give "/root/item".
				sb.append('/').append(path[i].name);
			}
			return sb.toString();
		}
	}

	/**
	 * Passes every event on to the delegate, with invalid characters removed from content and
	 * attribute values.
	 */
	public static class ReportingContentHandler implements ContentHandler
	{
		private final Listener listener;
		private final ContentHandler delegate;
		/**
		 * The same array goes to the listener on every report, so a listener that keeps it sees
		 * later changes; 16 is only the starting size.
		 */
		private PathPart[] path = new PathPart[16];
		private int depth = 0;

		public ReportingContentHandler(Listener listener, ContentHandler delegate)
		{
			this.listener = listener;
			this.delegate = delegate;
		}

		public void startElement(String uri, String localName, String qName, Attributes atts)
				throws SAXException
		{
			if (depth == path.length)
			{
				// Doubling when full keeps pushes cheap even for deeply nested documents.
				PathPart[] larger = new PathPart[depth * 2];
				System.arraycopy(path, 0, larger, 0, depth);
				path = larger;
			}
			// Depending on parser settings, SAX may leave qName empty, so localName is the
			// fallback.
			path[depth++] = new PathPart(qName == null || qName.length() == 0 ? localName : qName);
			AttributesImpl cleaned = null;
			for (int i = 0; i < atts.getLength(); i++)
			{
				String value = atts.getValue(i);
				if (firstInvalid(value.toCharArray(), 0, value.length()) >= 0)
				{
					// The listener gets the original value and a path that includes the element
					// carrying the attribute.
					listener.observeInvalidAttributeValue(path, depth, atts.getQName(i), value);
					if (cleaned == null)
					{
						// The attributes are copied once, on the first bad value, so lists without
						// problems are passed on as they are.
						cleaned = new AttributesImpl(atts);
					}
					cleaned.setValue(i, clean(value.toCharArray(), 0, value.length()));
				}
			}
			delegate.startElement(uri, localName, qName, cleaned == null ? atts : cleaned);
		}

		public void endElement(String uri, String localName, String qName) throws SAXException
		{
			delegate.endElement(uri, localName, qName);
			// The slot is cleared so the array holds no reference to a closed element.
			path[--depth] = null;
		}

		public void characters(char[] ch, int start, int length) throws SAXException
		{
			// A null result means the original array is forwarded unchanged.
			String cleaned = check(ch, start, length);
			if (cleaned == null)
			{
				delegate.characters(ch, start, length);
			}
			else
			{
				delegate.characters(cleaned.toCharArray(), 0, cleaned.length());
			}
		}

		public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException
		{
			String cleaned = check(ch, start, length);
			if (cleaned == null)
			{
				delegate.ignorableWhitespace(ch, start, length);
			}
			else
			{
				delegate.ignorableWhitespace(cleaned.toCharArray(), 0, cleaned.length());
			}
		}

		/**
		 * Null when the text is valid; else reports it and returns it cleaned.
		 */
		private String check(char[] ch, int start, int length)
		{
			if (firstInvalid(ch, start, length) < 0)
			{
				return null;
			}
			listener.observeInvalidContent(path, depth, ch, start, length);
			return clean(ch, start, length);
		}

		public void setDocumentLocator(Locator locator)
		{
			delegate.setDocumentLocator(locator);
		}

		public void startDocument() throws SAXException
		{
			delegate.startDocument();
		}

		public void endDocument() throws SAXException
		{
			delegate.endDocument();
		}

		public void startPrefixMapping(String prefix, String uri) throws SAXException
		{
			delegate.startPrefixMapping(prefix, uri);
		}

		public void endPrefixMapping(String prefix) throws SAXException
		{
			delegate.endPrefixMapping(prefix);
		}

		public void processingInstruction(String target, String data) throws SAXException
		{
			delegate.processingInstruction(target, data);
		}

		public void skippedEntity(String name) throws SAXException
		{
			delegate.skippedEntity(name);
		}
	}

	/**
	 * Length of the valid character (1, or 2 for a surrogate pair) at i, or 0 when it is not an
	 * XML 1.0 Char: #x9 | #xA | #xD | [#x20-#xD7FF] | [#xE000-#xFFFD] | [#x10000-#x10FFFF].
	 */
	private static int validLength(char[] ch, int i, int end)
	{
		char c = ch[i];
		// Unpaired surrogates fail both this test and the pair check below, so they count as
		// invalid, as do 0xFFFE and 0xFFFF.
		if (c == 0x9 || c == 0xA || c == 0xD || (c >= 0x20 && c <= 0xD7FF) || (c >= 0xE000 && c <= 0xFFFD))
		{
			return 1;
		}
		// A high surrogate is valid only when a low surrogate follows it within the range, and the
		// two chars are then taken together.
		return Character.isHighSurrogate(c) && i + 1 < end && Character.isLowSurrogate(ch[i + 1]) ? 2 : 0;
	}

	private static int firstInvalid(char[] ch, int start, int length)
	{
		int end = start + length;
		for (int i = start; i < end; )
		{
			int n = validLength(ch, i, end);
			if (n == 0)
			{
				return i;
			}
			i += n;
		}
		return -1;
	}

	private static String clean(char[] ch, int start, int length)
	{
		StringBuilder sb = new StringBuilder(length);
		int end = start + length;
		for (int i = start; i < end; )
		{
			int n = validLength(ch, i, end);
			sb.append(ch, i, n);
			// For an invalid char n is 0, so nothing is appended and the loop steps past it.
			// Example: a, 0x01, b gives "ab".
			i += n == 0 ? 1 : n;
		}
		return sb.toString();
	}
}
