/*
 * Reads FVDL result files and merges their contents into collections the caller supplies, so
 * results from several files accumulate in shared state. parseFVDLs reads full result files for
 * runs, vulnerabilities, contexts, program points and descriptions; parseAuditFVDLs reads audit
 * files for descriptions and vulnerabilities. Both feed keyToEventMap and idToDescMap, and
 * descriptions keep the first one seen per class id, so the call order decides which copy
 * survives. Any failure becomes an unchecked FortifyException that stops the loop, leaving entries
 * from earlier files in place.
 */
package com.renriza.fvdlgenerator.fvdl;

import com.renriza.exceptions.FortifyException;
import com.renriza.fvdlgenerator.util.VulnerabilityDecider;
import com.renriza.io.fvdl.Context;
import com.renriza.io.fvdl.Description;
import com.renriza.io.fvdl.Descriptions;
import com.renriza.io.fvdl.FVDL;
import com.renriza.io.fvdl.ProgramPoint;
import com.renriza.io.fvdl.Run;
import com.renriza.io.fvdl.Runs;
import com.renriza.io.fvdl.RuntimeFVDL;
import com.renriza.io.fvdl.Vulnerabilities;
import com.renriza.io.fvdl.Vulnerability;
import com.renriza.messaging.Message;
import com.renriza.messaging.MessageCodes;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

public class FVDLParser
{
        /**
         * Every collection belongs to the caller and is filled in place; the parser holds no
         * results of its own.
         */
        private HashMap keyToEventMap;
        private HashMap contextPool;
        private ArrayList fvdlFilesList;
        private ArrayList fvdlAuditFilesList;
        private HashMap idToDescMap;
        private ArrayList programPoints;
        private ArrayList runsList;

	public FVDLParser( HashMap keyToEventMap, ArrayList runsList, ArrayList fvdlFilesList, ArrayList fvdlAuditFilesList, HashMap contextPool, HashMap idToDescMap, ArrayList programPoints )
	{
		this.keyToEventMap = keyToEventMap;
		this.fvdlFilesList = fvdlFilesList;
                this.fvdlAuditFilesList = fvdlAuditFilesList;
                this.runsList = runsList;
		this.contextPool = contextPool;
                this.idToDescMap = idToDescMap;
                this.programPoints = programPoints;
	}

	/**
	 * Replaces only the full-result list; the audit list stays as given to the constructor.
	 */
	public void setfvdlFilesList( ArrayList fvdlFilesList )
	{
		this.fvdlFilesList = fvdlFilesList;
	}

	public void parseFVDLs()
	{
		// Files are parsed in list order; the first file that fails throws out of the loop, so
		// later files are not read.
		for( int i = 0; i < fvdlFilesList.size(); i++ )
		{
			String fileName = ( String ) fvdlFilesList.get( i );
			parseFVDLFile(fileName);
		}
	}

        public void parseAuditFVDLs()
	{
		for( int i = 0; i < fvdlAuditFilesList.size(); i++ )
		{
			String fileName = ( String ) fvdlAuditFilesList.get( i );
			parseAuditFVDLFile(fileName);
		}
	}
	
	private void parseFVDLFile( String fname )
	{
		//collect runs, vulnerabilities, contexts, program points and descriptions from the fvdl
        BufferedReader reader = null;
        try
        {
            // Decoding as UTF-8 keeps parsing independent of the platform's default charset.
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(fname), "UTF-8"));
            RuntimeFVDL fvdl = RuntimeFVDL.unmarshalRuntimeFVDL(reader);
            Runs runs = fvdl.getRuns();
            Vulnerabilities vulns = fvdl.getVulnerabilities();

            // A file without a runs section is still accepted, and its other sections are read as
            // usual.
            if (runs != null)
            {
                Run[] runArr = runs.getRun();
                for (int i = 0; i < runArr.length; i++)
                {
                	VulnerabilityDecider.addRun(runsList, runArr[i]);
                }
            }
            // Unlike runs, this section has no null check; if getVulnerabilities returns null, the
            // NullPointerException is reported as FVDL_GEN_EXCEPTION by the Throwable handler.
            Vulnerability[] vulnArr = vulns.getVulnerability();
            for (int i = 0; i < vulnArr.length; i++)
            {
            	VulnerabilityDecider.addToMap( keyToEventMap, vulnArr[i] );
            }
            //contexts
            Context[] contexts = fvdl.getPool().getContextPool().getContext();
            for (int i = 0; i < contexts.length; i++)
            {
                Context context = contexts[i];
                String name = context.getFunction().getName();
                String namespace = context.getFunction().getNamespace();
                String encClass = context.getFunction().getEnclosingClass();

                // The key is the plain concatenation of the three parts, e.g. name run, namespace
                // com.x and class Foo give runcom.xFoo; a null part contributes the text null.
                String key = name + namespace + encClass;
                // The first context seen for a key wins, across all files parsed into the same
                // pool.
                if (!contextPool.containsKey(key))
                {
                    contextPool.put(key, context);
                }
            }

            //programpoints
            ProgramPoint[] pPoints = fvdl.getCoverage().getProgramPoint();
            for( int i = 0; i < pPoints.length; i++ )
            {
               // Program points are appended without de-duplication, so points repeated across
               // files are all kept.
               programPoints.add( pPoints[ i ] );
            }

            //Descriptions
            Descriptions descriptions = fvdl.getDescriptions();
            for (int j = 0; j < descriptions.getDescriptionCount(); j++)
            {
               Description desc = descriptions.getDescription(j);
               String key = desc.getClassID();
               // As with contexts, the first description for a class id is kept and later ones are
               // ignored.
               if( !idToDescMap.containsKey( key ) )
               {
                   idToDescMap.put(key, desc);
               }
            }
        }

        catch ( FileNotFoundException ex )
        {
            // FileNotFoundException must be caught before the broader handlers; the message
            // carries the missing path rather than the exception text.
            throw new FortifyException( new Message( Message.ERROR, MessageCodes.FVDL_GEN_NOT_FOUND, fname ) );
        }
        catch ( MarshalException ex )
        {
            // Castor parse and validation errors both map to FVDL_GEN_NOT_VALID and carry only the
            // exception message, not the file name.
            throw new FortifyException( new Message( Message.ERROR, MessageCodes.FVDL_GEN_NOT_VALID, ex.getMessage() ) );
        }

        catch ( ValidationException ex )
        {
            throw new FortifyException( new Message( Message.ERROR, MessageCodes.FVDL_GEN_NOT_VALID, ex.getMessage() ) );
        }

        catch ( Throwable ex )
        {
            // Catching Throwable turns runtime errors inside the parse into FVDL_GEN_EXCEPTION as well.
            throw new FortifyException( new Message( Message.ERROR, MessageCodes.FVDL_GEN_EXCEPTION, fname, ex.getMessage() ) );
        }
        finally
        {
            // reader stays null when opening fails, so there is nothing to close; close errors are
            // swallowed so they cannot replace the exception being thrown.
            if( reader != null )
            {
               try
               {
                   reader.close();
               }
               catch( IOException ex )
               {
               }
            }
        }

	}

        /**
         * Uses FVDL.unmarshalFVDL rather than the runtime binding, and merges descriptions before
         * vulnerabilities, the reverse of parseFVDLFile's order, with the same first-wins rule per
         * class id.
         */
        private void parseAuditFVDLFile( String fname )
	{
		//collect descriptions and vulnerabilities from the audit fvdl
        BufferedReader reader = null;
        try
        {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(fname), "UTF-8"));
            FVDL fvdl = FVDL.unmarshalFVDL(reader);
            //Descriptions
            for (int j = 0; j < fvdl.getDescriptionCount(); j++)
            {
               Description desc = fvdl.getDescription(j);
               String key = desc.getClassID();
               if( !idToDescMap.containsKey( key ) )
               {
                   idToDescMap.put(key, desc);
               }
            }
            // No null check here either; a missing vulnerabilities section surfaces through the
            // Throwable handler.
            Vulnerabilities vulns = fvdl.getVulnerabilities();
            Vulnerability[] vulnArr = vulns.getVulnerability();
            for (int i = 0; i < vulnArr.length; i++)
            {
            	VulnerabilityDecider.addToMap( keyToEventMap, vulnArr[i] );
            }
        }

        catch ( FileNotFoundException ex )
        {
            throw new FortifyException( new Message( Message.ERROR, MessageCodes.FVDL_GEN_NOT_FOUND, fname ) );
        }
        catch ( MarshalException ex )
        {
            throw new FortifyException( new Message( Message.ERROR, MessageCodes.FVDL_GEN_NOT_VALID, ex.getMessage() ) );
        }

        catch ( ValidationException ex )
        {
            throw new FortifyException( new Message( Message.ERROR, MessageCodes.FVDL_GEN_NOT_VALID, ex.getMessage() ) );
        }
        catch ( Throwable ex )
        {
            // Error handling matches parseFVDLFile, so callers see the same message codes for both
            // kinds of file.
            throw new FortifyException( new Message( Message.ERROR, MessageCodes.FVDL_GEN_EXCEPTION, fname, ex.getMessage() ) );
        }
        finally
        {
            if( reader != null )
            {
               try
               {
                   reader.close();
               }
               catch( IOException ex )
               {
               }
            }
        }
	}
}
