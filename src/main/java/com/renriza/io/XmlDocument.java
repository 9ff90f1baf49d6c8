package com.renriza.io;

import com.renriza.exceptions.FortifyException;
import com.renriza.messaging.Message;
import com.renriza.messaging.MessageCodes;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.HashMap;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

/**
 * Wraps a DOM parsed from an XML file, a zip holding one, a stream or a reader. Only the
 * line-number constructor fills lineMap, and only the File constructor sets file.
 */
public class XmlDocument {
    /**
     * A DOM representation of the results document.
     */
    Document document = null;

    /**
     * The underlying file which the document is based upon (if relevant) null if
     * this document is based on something else.
     */
    File file = null;

    /**
     * The filename of the .fpr or fvdl file that was passed on construction.
     */
    String filePath = null;

    HashMap lineMap = null;

    public XmlDocument(File file) throws FortifyException {
        this.file = file;
        this.filePath = file.getPath();
        // Try zip first
        try (final ZipFile zip = new ZipFile(file)) {
            if (zip.size() == 0) {
                init(new InputSource(new FileInputStream(file)));
            } else
            // Reads whichever entry the zip enumeration yields first.
            init(new InputSource(zip.getInputStream(zip.entries().nextElement())));
        } catch (IOException e) {
            // if zip failed, then just open as an xml file.
            try {
                init(new InputSource(new FileInputStream(file)));
            } catch (FileNotFoundException fnfe) {
                throw new FortifyException(new Message(Message.WARNING, MessageCodes.FILE_NOT_FOUND, file.getAbsolutePath()), e);
            }
        }
    }

    public XmlDocument(InputStream in) throws FortifyException {
        this(in,null);
    }

    public XmlDocument(InputStream in,String filePath) throws FortifyException {
        this.filePath=filePath;
        init(new InputSource(in));
    }

    public XmlDocument(Reader reader) throws FortifyException {
        this(reader,null);
    }

    public XmlDocument(Reader reader,String filePath) throws FortifyException {
        this.filePath=filePath;
        init(new InputSource(reader));
    }

    /** initialize this XmlDocument */
    private void init(InputSource in) throws FortifyException {
        // Parsing does not validate, and entity references stay as nodes in the DOM instead of
        // being replaced by their text.
        final DocumentBuilderFactory factory = DocumentBuilderFactory
        .newInstance();
        factory.setValidating(false);
        factory.setExpandEntityReferences(false);
        // Explicitly tell the factory that XML namespace handling is not needed.
        // It seems this is the default, but it is not hurting anything to
        // be explicit.
        factory.setNamespaceAware(false);
        DocumentBuilder docBuilder;
        try {
            docBuilder = factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new FortifyException(new Message(Message.WARNING,
                                                   MessageCodes.EXCEPTION_PARSING_XML, filePath), e);
        }

        // External entities resolve to empty content
        docBuilder.setEntityResolver(new EntityResolver() {
                // Every external entity and external DTD reads as zero bytes, so parsing never
                // opens files or network resources named in the document.
                public InputSource resolveEntity(String publicId,
                                                 String systemId) {
                    final byte[] nothing = new byte[0];
                    return new InputSource(new ByteArrayInputStream(nothing));
                }
            });

        try {
            // filePath is null for stream and reader input unless the caller gave one, so messages
            // may name no file. Syntax errors use XML_PARSE_ERROR with the parser's text, and
            // any other failure uses EXCEPTION_PARSING_XML.
            document = docBuilder.parse(in);
        } catch (SAXParseException spe) {
            throw new FortifyException(new Message(Message.WARNING,
                                                   MessageCodes.XML_PARSE_ERROR, filePath, spe.getLocalizedMessage()), spe);
        }
        catch (Exception e) {
            throw new FortifyException(new Message(Message.WARNING,
                                                   MessageCodes.EXCEPTION_PARSING_XML, filePath), e);
        }
    }

    /** Creates a new XMLDocument from a Reader */
    public XmlDocument(Reader reader, String filename, boolean keepLineNumbers, boolean needNs) {
        // The parser fills this map. getLineMap returns null for documents built by the other
        // constructors.
        lineMap = new HashMap();
        DOMParserWithLineNumbers parser = new DOMParserWithLineNumbers(reader, filename, lineMap, needNs);
        document = parser.getDocument();
    }

    public HashMap getLineMap() {
        return lineMap;
    }


    /**
     * Gets the underlying XML DOM document.
     */
    public Document getDocument() {
        return document;
    }

    /**
     * Gets the root element of the underlying XML document.
     */
    public Element getDocumentRoot() {
        // Null only if no document was built.
        if (document != null)
            return document.getDocumentElement();
        return null;
    }

    /**
     * Gets the .fpr or fvdl file that this document was created from. If this
     * document was not loaded from a file, null is returned.
     */
    public File getFile() {
        return file;
    }

    /**
     * Retrieves the contents of the first element matching <code>tagName</code> in
     * <code>element</code>.
     *
     * @return the value of the first node matching <code>tagName</code>; returns
     *          null if no children matching <code>tagName</code> are found
     */
    public static String getFirstValueByTagName(Element element, String tagName) {
        // getElementsByTagName searches all descendants in document order, not only direct
        // children.
        final NodeList nodes = element.getElementsByTagName(tagName);
        if (nodes.getLength() > 0) {
            // Only the first child's value is returned. Text split over several nodes comes back
            // partial, and an element or an unexpanded entity reference as first child yields
            // null.
            final Node child = nodes.item(0).getFirstChild();
            return (child == null ? null : child.getNodeValue());
        } else {
            return null;
        }
    }

    /**
     * Retrieves the first element matching tagName in element
     *
     * @return the first element matching tagName; null if none found
     */
    public static Element getFirstElementByTagName(Element element, String tagName) {
        final NodeList nodes = element.getElementsByTagName(tagName);
        if (nodes.getLength() > 0) {
            // The cast holds because getElementsByTagName lists only elements.
            return (Element)nodes.item(0);
        } else {
            return null;
        }
    }

}
