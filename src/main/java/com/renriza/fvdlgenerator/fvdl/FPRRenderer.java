/*
 * Builds an FPR zip archive at fprName from an FVDL file and, optionally, the entries of an
 * earlier archive. renderFPR writes three entries in a fixed order: the FVDL bytes under the name
 * in type, a version line, and under sigType the HMAC computed while those bytes were copied.
 * appendFPR then copies every other entry of appendToFPR. The four-argument constructor leaves
 * appendToFPR null, so nothing is appended.
 */
package com.renriza.fvdlgenerator.fvdl;

import com.renriza.Constants;
import com.renriza.messaging.MessageManager;
import com.renriza.system.Version;
import com.renriza.util.FVDLSignatureUtil;
import com.renriza.util.FileUtil;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class FPRRenderer
{
    /**
     * Entry names and file paths are fixed by the constructors; type and sigType also decide which
     * appended entries are skipped.
     */
    String type;
    String sigType;
    String fprName;
    String fvdlName;
    String appendToFPR;

    public FPRRenderer( String type, String sigType, String fprName, String fvdlName )
    {
        this.type = type;
        this.fprName = fprName;
        this.fvdlName = fvdlName;
        this.sigType = sigType;
    }

    public FPRRenderer( String type, String sigType, String  fprName, String fvdlName, String appendToFPR )
    {
        this.type = type;
        this.fprName = fprName;
        this.fvdlName = fvdlName;
        this.sigType = sigType;
        this.appendToFPR = appendToFPR;
    }

    public void renderFPR() throws IOException {
        ZipOutputStream zip = null;
        try {
            zip = new ZipOutputStream(new FileOutputStream(fprName));
            //copy FVDL to zip;
            FileInputStream fvdlInputStream = new FileInputStream( this.fvdlName );
            FVDLSignatureUtil.GeneratingOutputStream hmacOs;
            try {
                zip.putNextEntry(new ZipEntry(this.type));
                // The HMAC stream wraps zip, so the FVDL bytes reach the archive and the digest in
                // one pass; hmacOs is read only after this copy completes.
                FileUtil.copy(fvdlInputStream, hmacOs = FVDLSignatureUtil.getHmacOutputStream(zip), false);
            } finally {
                fvdlInputStream.close();
            }
            zip.closeEntry();
            //copy VERSION to zip
            zip.putNextEntry(new ZipEntry(Constants.VERSION));
            PrintWriter pw = new PrintWriter(new OutputStreamWriter(zip, "UTF-8"));
            pw.println(Version.getFPRVersion());
            // Flush rather than close: closing the PrintWriter would close zip itself and end the
            // archive before the signature entry is written.
            pw.flush();
            zip.closeEntry();
            //write the HMAC of the FVDL entry as the signature
            zip.putNextEntry(new ZipEntry(sigType));
            zip.write(hmacOs.getHmac());
            zip.closeEntry();

            appendFPR(zip);
        } catch (IOException e) {
            MessageManager.log("Error saving fpr", e);
            throw e;
        } catch (OutOfMemoryError oome) {
            MessageManager.log("out of memory while saving fpr", oome);
            throw oome;
        } finally {
            if (zip != null) {
                zip.close();
            }
        }
    }

    private void appendFPR(ZipOutputStream zipOutputStream) throws IOException {
        if (appendToFPR == null) {
            return;
        }
        ZipInputStream zipInput = null;
        try {
            zipInput = new ZipInputStream(new FileInputStream(appendToFPR));
            ZipEntry dataEntry;
            while ((dataEntry = zipInput.getNextEntry()) != null) {
                //copy the remaining entries, skipping those already written
                if (!dataEntry.getName().equals(type) &&
                        !dataEntry.getName().equals(Constants.VERSION) &&
                        !dataEntry.getName().equals(sigType)) {
                    // Reusing the input entry keeps its name and metadata; the three names already
                    // written are skipped because ZipOutputStream rejects a duplicate entry name
                    // with a ZipException.
                    zipOutputStream.putNextEntry(dataEntry);
                    int len = 4000;
                    byte[] buf = new byte[len];
                    int sizeRead = 0;
                    // read returns -1 at the end of the current entry, not of the whole file, so
                    // each pass copies one entry in chunks of up to 4000 bytes.
                    while ((sizeRead = zipInput.read(buf, 0, len)) > 0) {
                        zipOutputStream.write(buf, 0, sizeRead);
                    }
                    zipOutputStream.closeEntry();
                }
            }
        } catch (IOException ex) {
            // An error here is rethrown, so renderFPR logs it and fails instead of reporting an
            // archive that lacks some of the appended entries.
            throw ex;
        } finally {
            if (zipInput != null) {
                try {
                    zipInput.close();
                } catch (IOException ex) {
                    //ignore
                }
            }
        }
    }
}
