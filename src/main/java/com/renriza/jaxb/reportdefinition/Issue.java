package com.renriza.jaxb.reportdefinition;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Category" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Folder" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Kingdom" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Abstract" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="AbstractCustom" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="Friority" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="Tag" maxOccurs="unbounded" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                   &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="Comment" maxOccurs="unbounded" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="UserInfo" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                   &lt;element name="Comment" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="Primary" type="{}pathElement"/&gt;
 *         &lt;element name="Source" type="{}pathElement" minOccurs="0"/&gt;
 *         &lt;element name="TraceDiagramPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="iid" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="ruleID" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "category",
        "folder",
        "kingdom",
        "_abstract",
        "abstractCustom",
        "friority",
        "tag",
        "comment",
        "primary",
        "source",
        "traceDiagramPath"
})
@XmlRootElement(name = "Issue")
public class Issue
{

    // Category, Folder and Kingdom are marked required, but that only shapes the schema. Without
    // schema validation, a missing element unmarshals as null, so readers should not assume these
    // are set. Every element field must also appear by its Java name in propOrder, which fixes the
    // output element order. A mapped field left out of propOrder makes JAXBContext creation fail.
    @XmlElement(name = "Category", required = true)
    protected String category;
    @XmlElement(name = "Folder", required = true)
    protected String folder;
    @XmlElement(name = "Kingdom", required = true)
    protected String kingdom;
    // The field has a leading underscore because abstract is a Java keyword. The XML name stays
    // Abstract, and propOrder must list it as "_abstract".
    @XmlElement(name = "Abstract")
    protected String _abstract;
    @XmlElement(name = "AbstractCustom")
    protected String abstractCustom;
    // Element names match case-sensitively, so this field binds only to an element spelled exactly
    // Friority.
    @XmlElement(name = "Friority")
    protected String friority;
    // This stays null after unmarshalling when no Tag element is present, and getTag() hides that
    // by creating the list on demand. A null or empty list writes no Tag elements.
    @XmlElement(name = "Tag")
    protected List<Tag> tag;
    // This holds the repeated outer Comment elements. Each item's own comment field maps the inner
    // Comment element of the same name, so the two levels are told apart only by nesting.
    @XmlElement(name = "Comment")
    protected List<Comment> comment;
    @XmlElement(name = "Primary", required = true)
    protected PathElement primary;
    // Source is optional and stays null when absent, unlike Primary, which the schema requires.
    @XmlElement(name = "Source")
    protected PathElement source;
    @XmlElement(name = "TraceDiagramPath")
    protected String traceDiagramPath;
    // With no name given, the attribute name comes from the field name, so renaming iid or ruleID
    // changes the XML attribute they bind to. Attributes take no place in propOrder.
    @XmlAttribute
    protected String iid;
    @XmlAttribute
    protected String ruleID;

    /**
     * Gets the value of the category property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCategory()
    {
        return category;
    }

    /**
     * Sets the value of the category property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCategory(String value)
    {
        this.category = value;
    }

    /**
     * Gets the value of the folder property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFolder()
    {
        return folder;
    }

    /**
     * Sets the value of the folder property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFolder(String value)
    {
        this.folder = value;
    }

    /**
     * Gets the value of the kingdom property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getKingdom()
    {
        return kingdom;
    }

    /**
     * Sets the value of the kingdom property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setKingdom(String value)
    {
        this.kingdom = value;
    }

    /**
     * Gets the value of the abstract property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAbstract()
    {
        // This is exposed as getAbstract, so callers never see the underscored field name.
        return _abstract;
    }

    /**
     * Sets the value of the abstract property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAbstract(String value)
    {
        this._abstract = value;
    }

    /**
     * Gets the value of the abstractCustom property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAbstractCustom()
    {
        return abstractCustom;
    }

    /**
     * Sets the value of the abstractCustom property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAbstractCustom(String value)
    {
        this.abstractCustom = value;
    }

    /**
     * Gets the value of the friority property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFriority()
    {
        return friority;
    }

    /**
     * Sets the value of the friority property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFriority(String value)
    {
        this.friority = value;
    }

    /**
     * Gets the value of the tag property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tag property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTag().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Issue.Tag }
     *
     *
     */
    public List<Tag> getTag()
    {
        // Creating the list lazily means callers never receive null. They can add through the
        // returned list, which is the field itself rather than a copy.
        if (tag == null)
        {
            tag = new ArrayList<Tag>();
        }
        return this.tag;
    }

    /**
     * Gets the value of the comment property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the comment property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getComment().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Issue.Comment }
     *
     *
     */
    public List<Comment> getComment()
    {
        // This uses the same lazy creation as getTag(). There is no setter, so replacing the
        // comments means clearing and refilling this list.
        if (comment == null)
        {
            comment = new ArrayList<Comment>();
        }
        return this.comment;
    }

    /**
     * Gets the value of the primary property.
     *
     * @return possible object is
     * {@link PathElement }
     */
    public PathElement getPrimary()
    {
        return primary;
    }

    /**
     * Sets the value of the primary property.
     *
     * @param value allowed object is
     *              {@link PathElement }
     */
    public void setPrimary(PathElement value)
    {
        this.primary = value;
    }

    /**
     * Gets the value of the source property.
     *
     * @return possible object is
     * {@link PathElement }
     */
    public PathElement getSource()
    {
        return source;
    }

    /**
     * Sets the value of the source property.
     *
     * @param value allowed object is
     *              {@link PathElement }
     */
    public void setSource(PathElement value)
    {
        this.source = value;
    }

    /**
     * Gets the value of the traceDiagramPath property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTraceDiagramPath()
    {
        return traceDiagramPath;
    }

    /**
     * Sets the value of the traceDiagramPath property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTraceDiagramPath(String value)
    {
        this.traceDiagramPath = value;
    }

    /**
     * Gets the value of the iid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIid()
    {
        return iid;
    }

    /**
     * Sets the value of the iid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIid(String value)
    {
        this.iid = value;
    }

    /**
     * Gets the value of the ruleID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRuleID()
    {
        return ruleID;
    }

    /**
     * Sets the value of the ruleID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRuleID(String value)
    {
        this.ruleID = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     * <p>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p>
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element name="UserInfo" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *         &lt;element name="Comment" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "userInfo",
            "comment"
    })
    public static class Comment
    {

        // Both elements are required and must appear as UserInfo then Comment, per propOrder. This
        // comment field is a plain string, separate from the Issue list of the same name.
        @XmlElement(name = "UserInfo", required = true)
        protected String userInfo;
        @XmlElement(name = "Comment", required = true)
        protected String comment;

        /**
         * Gets the value of the userInfo property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getUserInfo()
        {
            return userInfo;
        }

        /**
         * Sets the value of the userInfo property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setUserInfo(String value)
        {
            this.userInfo = value;
        }

        /**
         * Gets the value of the comment property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getComment()
        {
            return comment;
        }

        /**
         * Sets the value of the comment property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setComment(String value)
        {
            this.comment = value;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * <p>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p>
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *         &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "name",
            "value"
    })
    public static class Tag
    {

        // Name and Value must both be present and written in this order. With an empty type name,
        // this class has no global schema type and appears only as a child of Issue.
        @XmlElement(name = "Name", required = true)
        protected String name;
        @XmlElement(name = "Value", required = true)
        protected String value;

        /**
         * Gets the value of the name property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getName()
        {
            return name;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setName(String value)
        {
            this.name = value;
        }

        /**
         * Gets the value of the value property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getValue()
        {
            return value;
        }

        /**
         * Sets the value of the value property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setValue(String value)
        {
            this.value = value;
        }

    }

}
