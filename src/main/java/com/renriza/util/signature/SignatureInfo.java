/*
 * Scans the entries of an FPR zip archive once, pairing each rules file and each known analysis
 * result entry with a companion entry whose name adds the signature suffix. For each one it
 * records whether that companion exists and whether FVDLSignatureUtil verifies it. An instance can
 * only come from getSignature, which builds an empty object and fills its two sets through
 * checkSignature. Every query method then just reads those sets, and merge folds the sets of
 * another instance into this one.
 */
package com.renriza.util.signature;

import com.renriza.Constants;
import com.renriza.messaging.MessageCodes;
import com.renriza.messaging.MessageManager;
import com.renriza.util.FVDLSignatureUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * <code>SignatureInfo</code> for FPR file
 *
 */
public class SignatureInfo
{
    /**
     * Holds one EntrySignatureInfo per file under rules/, whether that file is signed or not.
     */
    private Set rulesFiles = new HashSet();
    /**
     * Holds one EntrySignatureInfo per analysis entry named in analysisEntryNames that is present
     * in the archive.
     */
    private Set analysisSignatures = new HashSet();

    /**
     * Maps each analysis entry name to a localized display name, filled once by the static block
     * below and passed as the second EntrySignatureInfo argument.
     */
    private static Map nameMap = new HashMap();

    /**
     * Only zip entries whose full name equals one of these four names are treated as analysis
     * results.
     */
    private static List analysisEntryNames = Arrays.asList(
        new Object[]{Constants.AUDIT_FVDL, Constants.RTA_FVDL, Constants.PTA_FVDL, Constants.RUNTIME_FVDL});

    /**
     * Suffix appended to an entry's name to find its signature entry; entries ending with it are
     * never scanned as rules themselves.
     */
    private static final String MAC = Constants.SIGNATURE_ENDING;

    static
    {
        nameMap.put(Constants.AUDIT_FVDL, MessageManager.getLocalString(MessageCodes.SCA_RESULTS_NAME));
        nameMap.put(Constants.RTA_FVDL, MessageManager.getLocalString(MessageCodes.RTA_RESULTS_NAME));
        nameMap.put(Constants.PTA_FVDL, MessageManager.getLocalString(MessageCodes.PTA_RESULTS_NAME));
        nameMap.put(Constants.RUNTIME_FVDL, MessageManager.getLocalString(MessageCodes.RUNTIME_RESULTS_NAME));
    }


    /**
     * SignatureInfo
     */
    private SignatureInfo()
    {
    }

    /**
     * isFullySigned
     *
     * @return boolean
     */
    public boolean isFullySigned()
    {
        // An empty set counts as all valid, so this is true when both sets are empty; pair it with
        // hasSignature when at least one signature is required.
        return isAllValidAnalysisSignatures() && isAllValidRulesSignatures();
    }

    /**
     * isAllValidAnalysisSignatures
     *
     * @return boolean
     */
    public boolean isAllValidAnalysisSignatures()
    {
        return isAllEntrySignatureValid(this.analysisSignatures);
    }

    /**
     * getSignature
     *
     * @param fpr ZipFile
     * @return SignatureInfo
     */
    public static SignatureInfo getSignature(ZipFile fpr)
    {
        SignatureInfo info = new SignatureInfo();
        info.checkSignature(fpr);
        return info;
    }

    /**
     * isAllValidRulesSignatures
     *
     * @return boolean
     */
    public boolean isAllValidRulesSignatures()
    {
        return isAllEntrySignatureValid(this.rulesFiles);
    }

    /**
     * isAllEntrySignatureValid
     *
     * @param entries Set
     * @return boolean
     */
    private boolean isAllEntrySignatureValid(Set entries)
    {
        // Vacuously valid: for example, an archive with no rules/ entries makes
        // isAllValidRulesSignatures return true.
        if (entries.isEmpty())
            return true;

        for (Iterator iterator = entries.iterator(); iterator.hasNext(); )
        {
            EntrySignatureInfo entryInfo = (EntrySignatureInfo) iterator.next();
            // The first failing entry stops the scan; entries without a signature are judged by
            // whatever isValidSignature reports for them.
            if (!entryInfo.isValidSignature())
                return false;
        }
        return true;
    }

    /**
     * hasRulesSignature
     *
     * @return boolean
     */
    public boolean hasRulesSignature()
    {
        return entryListHasSignatures(this.rulesFiles);
    }

    /**
     * entryListHasSignatures
     *
     * @param entries Set
     * @return boolean
     */
    private boolean entryListHasSignatures(Set entries)
    {
        // Returns true at the first entry that has a companion signature, and false for an empty
        // set.
        for (Iterator iterator = entries.iterator(); iterator.hasNext(); )
        {
            EntrySignatureInfo entryInfo = (EntrySignatureInfo) iterator.next();
            if (entryInfo.hasSignature())
                return true;
        }
        return false;
    }

    /**
     * hasSignature
     *
     * @return boolean
     */
    public boolean hasSignature()
    {
        return hasAnalysisSignatures() || hasRulesSignature();
    }

    /**
     * hasAnalysisSignatures
     *
     * @return boolean
     */
    public boolean hasAnalysisSignatures()
    {
        return entryListHasSignatures(this.analysisSignatures);
    }

    /**
     * checkSignature
     *
     * @param fpr ZipFile
     */
    private void checkSignature(ZipFile fpr)
    {
        for (Enumeration en = fpr.entries(); en.hasMoreElements(); )
        {
            ZipEntry e = (ZipEntry) en.nextElement();
            String name = e.getName();
            // Keeps regular files under rules/, skipping signature entries and directory entries,
            // whose zip names end with a slash.
            if (name.startsWith("rules/") && !name.endsWith(MAC) && !name.endsWith("/"))
            {
                // Rules entries use their own path as the display name.
                EntrySignatureInfo ruleSigInfo = new EntrySignatureInfo(name, name);
                ZipEntry sigEntry = fpr.getEntry(name + MAC);

                // Without a signature entry the info is still added with hasSignature left unset,
                // so unsigned rules files also appear in the set.
                if (sigEntry != null)
                {
                    ruleSigInfo.setHasSignature(true);
                    // Both streams are closed by try-with-resources; on IOException the error is
                    // logged and setValidSignature is never called, leaving the entry marked as
                    // signed with its validity unchanged.
                    try (InputStream source = fpr.getInputStream(e);
                        InputStream sig = fpr.getInputStream(sigEntry))
                    {
                        ruleSigInfo.setValidSignature(FVDLSignatureUtil.verify(source, sig));
                    }
                    catch (IOException ioe)
                    {
                        MessageManager.log("Error retrieving signature info for rules entry " + name, ioe);
                    }
                }
                this.rulesFiles.add(ruleSigInfo);
            }
            // This check is independent of the rules check above, so it is an if rather than an
            // else-if.
            if (SignatureInfo.analysisEntryNames.contains(name))
            {
                EntrySignatureInfo analysisEntrySigInfo =
                    new EntrySignatureInfo(name, (String) SignatureInfo.nameMap.get(name));
                ZipEntry sigEntry = fpr.getEntry(name + MAC);
                if (sigEntry != null)
                {
                    analysisEntrySigInfo.setHasSignature(true);
                    try (InputStream source = fpr.getInputStream(e);
                        InputStream sig = fpr.getInputStream(sigEntry))
                    {
                        analysisEntrySigInfo.setValidSignature(FVDLSignatureUtil.verify(source, sig));
                    }
                    catch (IOException ioe)
                    {
                        MessageManager.log("Error retrieving signature info for rules entry " + name, ioe);
                    }
                }
                this.analysisSignatures.add(analysisEntrySigInfo);
            }
        }
    }

    /**
     * isPartiallySigned
     *
     * @return true if the analysis entries or the rules entries are signed
     *         and all of their signatures are valid
     */
    public boolean isPartiallySigned()
    {
        // Each half needs at least one signed entry in its group and no invalid one; for example,
        // signed valid analysis entries plus an invalid rules signature still give true.
        return ((hasAnalysisSignatures() && isAllValidAnalysisSignatures()) ||
            (hasRulesSignature() && isAllValidRulesSignatures()));
    }

    /**
     * getRulesSignatures
     *
     * @return Set
     */
    public Set getRulesSignatures()
    {
        // Returns the live set, so a caller that modifies it changes this object.
        return this.rulesFiles;
    }

    /**
     * getAnalysisSignatures
     *
     * @return Set
     */
    public Set getAnalysisSignatures()
    {
        return this.analysisSignatures;
    }

    /**
     * merge
     *
     * @param signature SignatureInfo
     */
    public void merge(SignatureInfo signature)
    {
        // Removing before adding makes the argument's entries replace equal ones here, because
        // Set.addAll keeps an existing equal element rather than the new one.
        this.analysisSignatures.removeAll(signature.getAnalysisSignatures());
        this.analysisSignatures.addAll(signature.getAnalysisSignatures());
        this.rulesFiles.removeAll(signature.getRulesSignatures());
        this.rulesFiles.addAll(signature.getRulesSignatures());
    }

}
