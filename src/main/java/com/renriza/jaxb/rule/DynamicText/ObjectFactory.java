package com.renriza.jaxb.rule.DynamicText;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.renriza.jaxb.rule.DynamicText package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory
{

	/**
	 * Empty namespace URIs make these names unqualified. The b, pre, a, code and h1 constants are
	 * shared by the Replaceable and Markup methods below; the scope in each declaration decides
	 * which parent type the name applies under.
	 */
	private final static QName _IfNotDef_QNAME = new QName( "", "IfNotDef" );
	private final static QName _IfDef_QNAME = new QName( "", "IfDef" );
	private final static QName _ReplaceableB_QNAME = new QName( "", "b" );
	private final static QName _ReplaceablePre_QNAME = new QName( "", "pre" );
	private final static QName _ReplaceableA_QNAME = new QName( "", "a" );
	private final static QName _ReplaceableCode_QNAME = new QName( "", "code" );
	private final static QName _ReplaceableH1_QNAME = new QName( "", "h1" );

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.renriza.jaxb.rule.DynamicText
	 */
	public ObjectFactory()
	{
	}

	/**
	 * Create an instance of {@link Replaceable.A }
	 */
	public Replaceable.A createReplaceableA()
	{
		// This returns a bare object with no element name. To place it in a content list, wrap it
		// with createReplaceableA(Replaceable.A) so it carries the a tag.
		return new Replaceable.A();
	}

	/**
	 * Create an instance of {@link Replaceable }
	 */
	public Replaceable createReplaceable()
	{
		return new Replaceable();
	}

	/**
	 * Create an instance of {@link Markup }
	 */
	public Markup createMarkup()
	{
		return new Markup();
	}

	/**
	 * Create an instance of {@link Markup.A }
	 */
	public Markup.A createMarkupA()
	{
		return new Markup.A();
	}

	/**
	 * Create an instance of {@link Paragraph }
	 */
	public Paragraph createParagraph()
	{
		return new Paragraph();
	}

	/**
	 * Create an instance of {@link Replace }
	 */
	public Replace createReplace()
	{
		return new Replace();
	}

	/**
	 * Create an instance of {@link Conditional }
	 */
	public Conditional createConditional()
	{
		return new Conditional();
	}

	/**
	 * Create an instance of {@link Content }
	 */
	public Content createContent()
	{
		return new Content();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Conditional }{@code >}
	 */
	@XmlElementDecl( namespace = "", name = "IfNotDef" )
	public JAXBElement<Conditional> createIfNotDef( Conditional value )
	{
		// A null scope makes IfNotDef a global element, usable under any parent that references
		// it, unlike the scoped names below.
		return new JAXBElement<Conditional>( _IfNotDef_QNAME, Conditional.class, null, value );
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Conditional }{@code >}
	 */
	@XmlElementDecl( namespace = "", name = "IfDef" )
	public JAXBElement<Conditional> createIfDef( Conditional value )
	{
		return new JAXBElement<Conditional>( _IfDef_QNAME, Conditional.class, null, value );
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Replaceable }{@code >}
	 */
	@XmlElementDecl( namespace = "", name = "b", scope = Replaceable.class )
	public JAXBElement<Replaceable> createReplaceableB( Replaceable value )
	{
		// The b, pre, code and h1 elements all carry the same Replaceable type, so the JAXBElement
		// name is the only record of which tag the value is written as. A value must be wrapped
		// through the matching method for its tag to be kept.
		return new JAXBElement<Replaceable>( _ReplaceableB_QNAME, Replaceable.class, Replaceable.class, value );
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Replaceable }{@code >}
	 */
	@XmlElementDecl( namespace = "", name = "pre", scope = Replaceable.class )
	public JAXBElement<Replaceable> createReplaceablePre( Replaceable value )
	{
		return new JAXBElement<Replaceable>( _ReplaceablePre_QNAME, Replaceable.class, Replaceable.class, value );
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Replaceable.A }{@code >}
	 */
	@XmlElementDecl( namespace = "", name = "a", scope = Replaceable.class )
	public JAXBElement<Replaceable.A> createReplaceableA( Replaceable.A value )
	{
		// This overloads the no-argument createReplaceableA. That one builds the object, while
		// this one wraps an existing object in an a element scoped to Replaceable.
		return new JAXBElement<Replaceable.A>( _ReplaceableA_QNAME, Replaceable.A.class, Replaceable.class, value );
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Replaceable }{@code >}
	 */
	@XmlElementDecl( namespace = "", name = "code", scope = Replaceable.class )
	public JAXBElement<Replaceable> createReplaceableCode( Replaceable value )
	{
		return new JAXBElement<Replaceable>( _ReplaceableCode_QNAME, Replaceable.class, Replaceable.class, value );
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Replaceable }{@code >}
	 */
	@XmlElementDecl( namespace = "", name = "h1", scope = Replaceable.class )
	public JAXBElement<Replaceable> createReplaceableH1( Replaceable value )
	{
		return new JAXBElement<Replaceable>( _ReplaceableH1_QNAME, Replaceable.class, Replaceable.class, value );
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Markup }{@code >}
	 */
	@XmlElementDecl( namespace = "", name = "b", scope = Markup.class )
	public JAXBElement<Markup> createMarkupB( Markup value )
	{
		// This reuses the Replaceable name constants; only the declared type and scope differ.
		// That lets the same tag names map to Markup when the parent is a Markup.
		return new JAXBElement<Markup>( _ReplaceableB_QNAME, Markup.class, Markup.class, value );
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Markup }{@code >}
	 */
	@XmlElementDecl( namespace = "", name = "pre", scope = Markup.class )
	public JAXBElement<Markup> createMarkupPre( Markup value )
	{
		return new JAXBElement<Markup>( _ReplaceablePre_QNAME, Markup.class, Markup.class, value );
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Markup.A }{@code >}
	 */
	@XmlElementDecl( namespace = "", name = "a", scope = Markup.class )
	public JAXBElement<Markup.A> createMarkupA( Markup.A value )
	{
		return new JAXBElement<Markup.A>( _ReplaceableA_QNAME, Markup.A.class, Markup.class, value );
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Markup }{@code >}
	 */
	@XmlElementDecl( namespace = "", name = "code", scope = Markup.class )
	public JAXBElement<Markup> createMarkupCode( Markup value )
	{
		return new JAXBElement<Markup>( _ReplaceableCode_QNAME, Markup.class, Markup.class, value );
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Markup }{@code >}
	 */
	@XmlElementDecl( namespace = "", name = "h1", scope = Markup.class )
	public JAXBElement<Markup> createMarkupH1( Markup value )
	{
		return new JAXBElement<Markup>( _ReplaceableH1_QNAME, Markup.class, Markup.class, value );
	}

}
