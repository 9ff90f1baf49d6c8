/**
 * JAXB binding of FVDL. Elements are qualified by the namespace that the QNames of
 * {@link com.renriza.jaxb.fvdl.ObjectFactory} use, and fields are bound directly.
 */
@XmlSchema(namespace = "xmlns://www.fortifysoftware.com/schema/fvdl", elementFormDefault = XmlNsForm.QUALIFIED)
@XmlAccessorType(XmlAccessType.FIELD)
package com.renriza.jaxb.fvdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
