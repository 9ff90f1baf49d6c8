/*
 * Reads a FileList element into a lazily created list of File entries, each holding its Name as a
 * JAXBElement.
 */
package com.renriza.jaxb.fvdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The FVDL element FileList: the files of a scan, each read with the Name scoped to it in
 * {@link ObjectFactory}.
 */
@XmlRootElement(name = "FileList")
public class FileList {

    @XmlElement(name = "File")
    protected List<File> file;

    /**
     * Returns the live list, created empty on first call so it is never null; what callers add to
     * it is what gets marshalled.
     */
    public List<File> getFile() {
        if (file == null) {
            file = new ArrayList<File>();
        }
        return file;
    }

    @XmlType(name = "")
    public static class File {

        @XmlElementRef(name = "Name", namespace = "xmlns://www.fortifysoftware.com/schema/fvdl", type = JAXBElement.class)
        protected JAXBElement<String> name;

        /**
         * Null when the File had no Name element; the text itself is in getValue().
         */
        public JAXBElement<String> getName() {
            return name;
        }
    }
}
