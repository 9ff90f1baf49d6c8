/*
 * Holds one entry's name, a display label and two signature flags. The flags start false and are
 * set by callers afterwards, and identity rests on the entry name alone.
 */
package com.renriza.util.signature;

/**
 * Signature state of one archive entry. Equal by entry name, so that
 * {@link SignatureInfo#merge(SignatureInfo)} replaces the entries of the same name.
 */
public class EntrySignatureInfo
{
    private final String entry;
    private final String displayName;
    private boolean hasSignature;
    private boolean validSignature;

    public EntrySignatureInfo(String entry, String displayName)
    {
        this.entry = entry;
        this.displayName = displayName;
    }

    public boolean hasSignature()
    {
        return hasSignature;
    }

    public void setHasSignature(boolean hasSignature)
    {
        this.hasSignature = hasSignature;
    }

    public boolean isValidSignature()
    {
        return validSignature;
    }

    public void setValidSignature(boolean validSignature)
    {
        this.validSignature = validSignature;
    }

    public boolean equals(Object obj)
    {
        // displayName and both flags take no part here, so two infos for the same entry with
        // different results compare equal.
        return obj instanceof EntrySignatureInfo && entry.equals(((EntrySignatureInfo) obj).entry);
    }

    public int hashCode()
    {
        // Matches equals, so hash-based sets collapse infos with the same entry name.
        return entry.hashCode();
    }
}
