/*
 * Binds ProgramState with one anonymous nested type, RequestData, which has no fields.
 */
package com.renriza.jaxb.fvdl;

import javax.xml.bind.annotation.XmlType;

/**
 * The FVDL type ProgramState, bound by JAXB through {@link ObjectFactory}. Its content is not modelled.
 */
public class ProgramState {

    @XmlType(name = "")
    public static class RequestData {
    }
}
