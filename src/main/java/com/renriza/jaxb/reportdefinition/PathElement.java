/*
 * Read-only location record, filled by JAXB field access from the FileName, FilePath and LineStart
 * elements.
 */
package com.renriza.jaxb.reportdefinition;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The schema type pathElement: where an {@link Issue}'s Primary or Source lies, as a file and a
 * line.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pathElement")
public class PathElement
{

    @XmlElement(name = "FileName")
    protected String fileName;
    @XmlElement(name = "FilePath")
    protected String filePath;
    /**
     * Primitive, so a missing LineStart reads as 0 rather than null, and callers cannot tell it
     * apart from a literal 0.
     */
    @XmlElement(name = "LineStart")
    protected int lineStart;

    public String getFileName()
    {
        return fileName;
    }

    public String getFilePath()
    {
        return filePath;
    }

    public int getLineStart()
    {
        return lineStart;
    }
}
