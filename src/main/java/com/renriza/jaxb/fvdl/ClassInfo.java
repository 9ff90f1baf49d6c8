/*
 * Holds a vulnerability class's identity as JAXB reads it. The ClassID, Kingdom, Type, Subtype and
 * DefaultSeverity child elements are bound straight to fields and exposed through getters only,
 * with no setters.
 */
package com.renriza.jaxb.fvdl;

import javax.xml.bind.annotation.XmlElement;

/**
 * The FVDL type ClassInfo: what a vulnerability's class is, by the global elements
 * {@link ObjectFactory} declares for it.
 */
public class ClassInfo {

    @XmlElement(name = "ClassID")
    protected String classID;
    @XmlElement(name = "Kingdom")
    protected String kingdom;
    @XmlElement(name = "Type")
    protected String type;
    @XmlElement(name = "Subtype")
    protected String subtype;
    /**
     * A Float wrapper, so an absent DefaultSeverity stays null and callers that unbox it must
     * check first.
     */
    @XmlElement(name = "DefaultSeverity")
    protected Float defaultSeverity;

    public String getClassID() {
        return classID;
    }

    public String getKingdom() {
        return kingdom;
    }

    public String getType() {
        return type;
    }

    public String getSubtype() {
        return subtype;
    }

    public Float getDefaultSeverity() {
        return defaultSeverity;
    }
}
