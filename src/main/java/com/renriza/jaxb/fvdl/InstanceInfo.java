/*
 * Holds one vulnerability instance's ID, description and severity, written by field binding and
 * exposed through getters only.
 */
package com.renriza.jaxb.fvdl;

import javax.xml.bind.annotation.XmlElement;

/**
 * The FVDL type InstanceInfo: what one instance of a vulnerability is, by the global elements
 * {@link ObjectFactory} declares for it.
 */
public class InstanceInfo {

    @XmlElement(name = "InstanceID")
    protected String instanceID;
    @XmlElement(name = "InstanceDescription")
    protected String instanceDescription;
    /**
     * Boxed, so an input without InstanceSeverity leaves null rather than 0.0.
     */
    @XmlElement(name = "InstanceSeverity")
    protected Float instanceSeverity;

    /**
     * Each getter returns null when its element was absent.
     */
    public String getInstanceID() {
        return instanceID;
    }

    public String getInstanceDescription() {
        return instanceDescription;
    }

    public Float getInstanceSeverity() {
        return instanceSeverity;
    }
}
