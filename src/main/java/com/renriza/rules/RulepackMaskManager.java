package com.renriza.rules;

import com.renriza.exceptions.FortifyException;
import com.renriza.io.UnicodeReader;
import com.renriza.messaging.Message;
import com.renriza.messaging.MessageCodes;
import com.renriza.messaging.MessageManager;
import com.renriza.util.CryptoUtil;
import com.renriza.util.FileUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Handles access to the Masks inside of a Rulepack, in effect managing at Rulepack object. It also handles the
 * persistence of the Masks onto the Rulepack. This class is not thread safe!!
 */
public class RulepackMaskManager
{
   // minimum number of masks must be accepted
   private static final int 	MIN_NUMBER_MASKS = 3;
   
   /**
    * Mask lookups ignore case. getCustomizedMasks only checks these three names.
    */
   public static final String MASK_HIGH = "Broad";
   public static final String MASK_MEDIUM = "Medium";
   public static final String MASK_LOW = "Targeted";

   // if true, only the masks are parsed, not the rule definitions
   private boolean			m_lite = false;
   
   // the revision of the rulepack
   private long           revision = -1;
   
   // if true, will increment revision
   private boolean        incrementRevision = false;
   
   /**
    *  The set of masks that are understood by the system for this Rulepack. This is a List of RuleMask objects.
    */
   private List   m_masks = new ArrayList();
   
   /**
    *  The top of the composite RuleMaskable structure that drives the Masks. This is used for access ease when
    * switching Masks or for converting custom Masks into RuleMasks. This object, unless there is a bug, should always
    * be consistant with the m_masks structure.
    */
   private RuleMaskable topRM = null;
   
   /**
    *  A list of all the RuleMetaInfo obects associated with this Rulepack. For each rule reading, a new RuleMetaInfo
    * object will be created and a number of base attributes set including analyzer id, rule id, rule category and
    * rule package.
    */
   private List        m_rmi = new ArrayList();
   
   /**
    *  The path of the Rulepack that the masks are to be persisted to. Note that every time a mask switch, persist,
    * reset, etc is performed, the Rulepack is opened, a temp file is generated, and the file is then renamed once
    * again.
    */
   private String rulepackPath = null;
   
   /**
    *  Flag used to indicate that the rulepack is in binary format and thus encrypted and compressed.
    */
   private boolean isBinary = false;
   
   /**
    *  Flag used to indicate that the rulepack is in zip format
    */
   private boolean isZipFile = false;

   /**
    *  Property object used to store header information from when the Rulepack was opened. The same header info gets
    * used when generating the Rulepack at persistence time.
    */
   private Properties rpHeader = null;
   
   /**
    * Used only to look up the XML parser factory; null means the platform default.
    */
   private ClassLoader classLoader = null;
   
   /**
    * The reader under the XMLStreamReader of the last initialize; closing the XMLStreamReader does not close it.
    */
   private UnicodeReader rpReader = null;
   

   public RulepackMaskManager()
   {
      topRM = new RuleMaskable();
      topRM.setType(0);
   }
   
   // lite version does not parse the rule definitions (just masks)
   public RulepackMaskManager(boolean lite)
   {
	   topRM = new RuleMaskable();
	   topRM.setType(0);
	   m_lite = lite;
   }

   /**
    *  Initializes this object to the Masks within a given Rulepack file and tells the client if it was successful or
    * not.
    *
    *@param  rpFile  the File object
    *@return         return true if successful
    */
   public boolean initialize(File rpFile)
   {
	  return initialize(rpFile, null);
   }
   
   /**
    *  Initializes this object to the Masks within a given Rulepack file and tells the client if it was successful or
    * not.
    *
    *@param  rpFile  the File object
    *@param  cl      the ClassLoader used to look up the XML parser factory, or null for the default
    *@return         return true if successful
    */
   public boolean initialize(File rpFile, ClassLoader cl) throws FortifyException
   {
   	  this.classLoader = cl;
   	  XMLStreamReader xmlr = null;
   	  try
   	  {
   		 if ( this.rulepackPath != null)
   		 {
	   		// An instance is bound to one rulepack. The guard relies on rulepackPath being set
	   		// only after a successful first load.
	   		throw new FortifyException(new Message(Message.ERROR, MessageManager.getLocalString(MessageCodes.RULEPACK_ALREADY_INITIALIZED)));
   		 }

   		 xmlr = this.getRulepackStream(rpFile);
   		 parseRulepack(xmlr);
   		 // The path is recorded only after a parse without exceptions. persistMasks writes to this
   		 // path.
   		 this.rulepackPath = rpFile.getAbsolutePath();   
   	  }   		    
   	  catch (Exception e)
   	  {
   	  	 MessageManager.error(MessageCodes.XML_PARSE_ERROR, e, rpFile.getPath(), e.getLocalizedMessage());
   	  }
   	  finally
   	  {
   	  	 try 
		{
			if ( xmlr != null)
			{
				xmlr.close();
			}
			if ( this.rpReader != null)
			{
				this.rpReader.close();
			}
		} 
		catch (XMLStreamException | IOException ex) 
		{
			throw new FortifyException (new Message (Message.ERROR, ex.getMessage()));
		}

   	  }   	
   	   	
   	  // Success means at least MIN_NUMBER_MASKS masks were parsed. Any exception in the try block
   	  // is only logged (XML_PARSE_ERROR), so a failed or partial load shows up as false, not as an
   	  // exception. A second call on the same instance is also refused this way, and the result
   	  // then reflects the masks already held.
   	  return (this.m_masks.size() >= MIN_NUMBER_MASKS);
   }
   
   /**
    *  Set to true if revision should be incremented upon persist.
    * 
    *  @@ Note that there is no getIncrementRevision() since it is a set-only flag.
    *
    *@param  value  true if revision should be incremented, false otherwise.
    */
   public void setIncrementRevision(boolean value)
   {
      this.incrementRevision = value;      
   }
   
   
   /**
    *  Gives the mask revision count.
    *
    *@return the mask revision number
    */
   public long getMaskRevision()
   {
      return this.revision;
   }
   
   
   /**
    *  Gets the default RuleMask/Mask if one is set. This method may be slow as it iterates through all the available
    * Masks and looks to see which one is set as the default.
    *
    *@return    the default RuleMask/Mask if there is one set.
    */
   public RuleMask getDefaultRuleMask()
   {
      RuleMask retVal = null;
      RuleMask curr = null;

      for (Iterator mit = this.m_masks.iterator(); mit.hasNext();)
      {
         curr = (RuleMask) mit.next();
         if (curr.getDefault())
         {
            retVal = curr;
            break;
         }
      }

      return retVal;
   }
   
   
   /**
    *  Gets the RuleMask object for a given mask name. Method will search for a mask of a particular name and get it.
    * If more than one match is found, the one that is not built-in is given. If no match is found, null is returned.
    *
    *@param  maskName  the name of the Mask being sought
    *@return           the RuleMask object
    */
   public RuleMask getRuleMask(String maskName)
   {
      RuleMask builtinMatch = null;
      RuleMask customMatch = null;
      RuleMask curr = null;

      for (Iterator mit = this.m_masks.iterator(); mit.hasNext();)
      {
         curr = (RuleMask) mit.next();
         if (curr.getName().equalsIgnoreCase(maskName))
         {
            if ( curr.getBuiltin())
            {
               builtinMatch = curr;
            }
            else
            {
               customMatch = curr;
            }
         } // end if has same name
      } // end all matches

      // Name matching ignores case. A custom mask wins over a built-in one with the same name. If
      // several masks of one kind match, the last one in list order is returned. Without any match
      // the result is null.
      if ( customMatch != null)
      {
         return customMatch;
      }
      else if ( builtinMatch != null)
      {
         return builtinMatch;
      }
      return null;
   }
   
   
   /**
    *  Sets the defaultRM to the given Mask. Method looks for a Mask by the given name and then sets its attribute
    * within the given RuleMask to be the default. If a RuleMask with the given name is not found, then no action
    * other than the persist will be taken.
    *
    *@param  maskName  the name of the RuleMask to set to default
    */
   public void setDefaultMask(String maskName)
   {
      RuleMask builtinMatch = null;
      RuleMask customMatch = null;
      RuleMask currentDefault = null;
      RuleMask curr = null;

      // the re-set of the default flags could be done with getDefaultRuleMask() but we'd still need to look for the
      // match 
      for (Iterator mit = this.m_masks.iterator(); mit.hasNext();)
      {
         curr = (RuleMask) mit.next();
         // Only the last default in list order is remembered and cleared. An unknown name changes
         // no flags, but the masks are still persisted.
         if (curr.getDefault()) currentDefault = curr;
         if (curr.getName().equalsIgnoreCase(maskName))
         {
            if (curr.getBuiltin()) builtinMatch = curr; else customMatch = curr;
         }
      }

      // prefers the custom match over the built-in one and clears the old default if any
      if (customMatch != null)
      {
         if (null != currentDefault) currentDefault.setDefault(false);
         customMatch.setDefault(true);
      }
      else if (builtinMatch != null)
      {
         if (null != currentDefault) currentDefault.setDefault(false);
         builtinMatch.setDefault(true);
      }
      
      try
      {
         this.persistMasks();
      }
      catch ( IOException ex )
      {
         // As in setCustomMask and resetToDefault, a persist failure is wrapped in a FortifyException.
         throw new FortifyException(new Message(Message.ERROR, ex.getMessage()), ex);
      }
   }
   
   
   /**
    *  Populates the RuleMaskable structure in accordance with a given RuleMask/Mask. Returns the top-level
    * RuleMaskable object. This method completely resets the RuleMaskable structure before using it.
    *
    *@param  maskName  the name of the RuleMask object/Mask to use in the build-up
    *@return           the top RuleMaskable object
    */
   public RuleMaskable populateRuleMaskable(String maskName)
   {
	  // reset the Mask interface
      topRM.reset();

      RuleMask theMask = this.getRuleMask(maskName);
      if (theMask != null)
      {
         // add in the exclusions first
         RuleExclusion curr = null;
         // First every exclusion is applied to the existing tree. Then a masked node of type 31 is
         // added under the top for each exclusion that names a rule id. An unknown mask name
         // leaves the reset tree with nothing applied.
         for (Iterator eit = theMask.getExclusions().iterator(); eit.hasNext();)
         {
            curr = (RuleExclusion) eit.next();
            topRM.applyExclusion(curr);

         }
         // then apply the rule exclusiions
         curr = null;
         RuleMaskable newChild;
         for (Iterator eit = theMask.getExclusions().iterator(); eit.hasNext();)
         {
            curr = (RuleExclusion) eit.next();
            if ((curr.getRIDO() != null) && (curr.getRIDO().getRuleId() != null))
            {
               newChild = new RuleMaskable();
			   newChild.setType(31);
			   newChild.setName(curr.getRIDO().getRuleId());
			   newChild.setRIDO(curr.getRIDO());
			   newChild.setMasked(true);
			   topRM.addChildren(newChild);
            } // end is rule Object with RIDO set
         } // end for-loop
      }

      return topRM;
   }
   
   
   /**
    *  Generates an appropriate RuleMask for a given RuleMaskable. The resulting RuleMask is as bare-bones as possible
    * thus not inheriting any information from the Mask used to create the RuleMaskable.
    *
    *@param  topRM  The top-level of a RuleMaskable structure to use in creating a new RuleMask
    *@return        the brand new RuleMask representation of the passed RuleMaskable object
    */
   public RuleMask collapseRuleMaskable(RuleMaskable topRM)
   {
      RuleMask retVal = new RuleMask();

      // a blank RuleExclusion is passed in to start the collapse from the top of the tree
      topRM.collapse(retVal, new RuleExclusion());

      return retVal;
   }
   
   
   /**
    *  Saves a given RuleMask object to a given Mask name. This method uses a RuleMaskable object and converts it into
    *  a RuleMask object. It is done because RuleMaskable object can be dynamically changed through a GUI. RuleMaskable
    *  objects can be used for just the apply of Masks or with the RuleMaskable. Moreover, the makeup
    *  of Mask name, Exclusions and Attributes are isolated from the RuleMaskable object.
    *
    *@param  maskName  the name to save this RuleMaskable object as
    *@param  topRM  the top RuleMaskable object in the structure
    */
   public void setCustomMask(String maskName, RuleMaskable topRM)
   {
      RuleMask newRM = this.collapseRuleMaskable(topRM);
      // Name and builtin are set after collapsing, because the collapsed mask carries only
      // exclusions.
      newRM.setName(maskName);
      newRM.setBuiltin(false);

      this.setCustomMask(newRM);
   }
   
   
   /**
    *  Saves a RuleMask into an existing Mask. A Mask of the same name as the RuleMask to save must already exist,
    * otherwise only the persist is performed.
    *
    *@param  newRM  the RuleMask to save to a Mask
    */
   public void setCustomMask(RuleMask newRM)
   {
      // Because getRuleMask prefers custom masks, the target is the existing custom mask if there
      // is one, otherwise the built-in one. If no mask of this name exists, newRM is not added and
      // only the persist runs.
      RuleMask targetRM = this.getRuleMask(newRM.getName());

      if (targetRM != null)
      {
         // set the description and defaultness of the RuleMask to save
         newRM.setDescription(targetRM.getDescription());
         // The new mask takes over the description and the default flag from the mask it replaces.
         // Any description set on newRM is overwritten.
         if (targetRM.getDefault()) newRM.setDefault(true);
         // do we remove the target or do we set the default?
         if (targetRM.getBuiltin())
         {
            targetRM.setDefault(false);
         }
         else
         {
            this.removeMask(newRM.getName());
         }

         // add the modified target
         m_masks.add(newRM);
      }

      try
      {
         this.persistMasks();
      }
      catch (IOException ex)
      {
         throw new FortifyException(new Message(Message.ERROR, ex.getMessage()), ex);
      }
   }
   
   
   /**
    *  Resets a Mask to a built-in default. Uses the resetToDefault(maskName, boolean) method for its implementation.
    *
    *@param  maskName  of the mask to reset to the default
    */
   public void resetToDefault(String maskName)
   {
      this.resetToDefault(maskName, true);
   }
   
   
   /**
    *  Resets a Mask to a built-in default. Method looks for a given Mask type and resets it if it is not
    * already a built-in Mask. If the Mask that is being reset was a default mask, the default flag is transferred to
    * the built-in version of the mask.
    *
    *@param  maskName  the name of the Mask to target
    *@param  persist   True if the Mask modification should be persisted, false otherwise.
    */
   public void resetToDefault(String maskName, boolean persist)
   {
      // find and remove 
      RuleMask target = this.getRuleMask(maskName);
      if (target != null)
      {
         if (!target.getBuiltin())
         {
            // get rid of the mask
            this.removeMask(maskName);

            // shift the default flag if needed
            if (target.getDefault())
            {
               // After the custom mask is removed, the same name resolves to the built-in mask, if
               // there is one, which takes over the default flag.
               target = this.getRuleMask(maskName);
               if (target != null) target.setDefault(true);
            }
         }
      }

      try
      {
         if (persist) this.persistMasks();
      }
      catch (IOException ex)
      {
         throw new FortifyException(new Message(Message.ERROR, ex.getMessage()), ex);
      }
   }
   
   
   /**
    *  Handles the removal of a custom mask.
    *
    *@param  maskName  the name of the Mask to remove
    */
   public void removeMask(String maskName)
   {
      RuleMask curr = null;
      // Only the first custom mask with a matching name is removed; built-in masks are never
      // removed. Leaving the loop right after remove() avoids stepping over the shifted indexes.
      for (int iii = 0; iii < this.m_masks.size(); iii++)
      {
         curr = (RuleMask) m_masks.get(iii);
         if (!curr.getBuiltin())
         {
            if (curr.getName().equalsIgnoreCase(maskName))
            {
               m_masks.remove(iii);
               break;
            } // end match
         } // end custom mask
      } // end iterate through Masks
   }
   
   
   /**
    *  The method looks for a given Mask's meta-data and returns a List of RuleIDObjects that specify what rules are
    * masked out by the given Mask.
    * 
    * @@ Each string entry in the List should be in RuleIdObject object form.
    *
    * @param  maskName  the named Mask to look up
    * @return           The List of RuleIdObjects that determine which rules are masked out.
    */
   public List applyMask(String maskName)
   {
      List retVal = new ArrayList();
      // Results are collected in a HashSet, so entries equal under RuleIdObject equality appear
      // once. The returned order follows the set, not the order of the rules.
      Set temp = new HashSet();

      RuleMask theMask = this.getRuleMask(maskName);
      if (theMask != null)
      {
         RuleMetaInfo curr = null;
         for (Iterator rmiit = m_rmi.iterator(); rmiit.hasNext();)
         {
            curr = (RuleMetaInfo) rmiit.next();
            List matches = theMask.isRuleMaskedout(curr);

            RuleExclusion match = null;
            for (Iterator mit = matches.iterator(); mit.hasNext();)
            {
               match = (RuleExclusion) mit.next();
               // An exclusion that names a rule id contributes its own RuleIdObject, including any
               // package, class or method parts. Any other matching exclusion, such as a category,
               // masks the whole rule, which is given as a bare RuleIdObject of the rule's id.
               if (match.getRIDO().getRuleId() != null)
               {
                  temp.add(match.getRIDO());
               }
               else
               {
                  temp.add(new RuleIdObject(curr.getID(), null, null, null));
               }
            }
         }
      }

      retVal.addAll(temp);
      return retVal;
   }

      
   /**
    *  Gets all the Masks associated with this Rulepack and that are not
    * built-in. This is the List of objects that should be serialized to a file
    * and restored when the user views there Rulepack. While this is a
    * get method and not a "getAndLock", it should only be
    * used for serialization purposes. Users will need to add and remove
    * to persist.
    * 
    * @return List of RuleMask objects with custom attributes 
    */
   public List getCustomizedMasks()
   {
      // Only the three standard mask names are checked, in the order Broad, Medium, Targeted.
      // Custom masks under other names are not returned, nor is a name the rulepack lacks.
      List retVal = new LinkedList();

      RuleMask currMask = this.getRuleMask(RulepackMaskManager.MASK_HIGH);
      if (currMask != null && !currMask.getBuiltin())
      {
         retVal.add(currMask);
      }
      
      currMask = this.getRuleMask(RulepackMaskManager.MASK_MEDIUM);
      if (currMask != null && !currMask.getBuiltin())
      {
         retVal.add(currMask);
      }

      currMask = this.getRuleMask(RulepackMaskManager.MASK_LOW);
      if (currMask != null && !currMask.getBuiltin())
      {
         retVal.add(currMask);
      }

      return retVal;
   }
   
   
   /**
    *  Adds a list of Masks to the internal list. This method should be used when an object is being reconstructed with
    * with serialized info. It is important that they be added in a sequence where we can first add the general
    * Mask(s) first, followed by the specific where additional custom Masks should override any optionally
    * added "more specific" ones. This method makes no attempt at sorting.
    *
    *@param  newMasks  A List of custom Masks to add
    */
   public void setCustomizedMasks(List newMasks)
   {
      if (newMasks != null)
      {
	      for (Iterator lit = newMasks.iterator(); lit.hasNext(); )
	      {
	         // Each mask goes through setCustomMask. The rulepack is therefore rewritten once per
	         // entry, and masks whose name does not already exist are skipped.
	         this.setCustomMask((RuleMask)lit.next());
	      }
      }
   }

   
   /**
    *  Persists any changes to the Masks into the Rulepack file. Using the attributes set by the
    * <code>initialize(File)</code> method, this method replaces the Masks section of the Rulepack. That really is the
    * only thing that should change after a Rulepack is opened.
    *
    *@exception IOException is thrown if there is a problem reading/writing the Rulepack during a persist
    */
   private void persistMasks() throws IOException
   {
      File file = new File(this.rulepackPath);
      File tmpFile = File.createTempFile("newmask", ".tmp");
      FileOutputStream fos = null;
      ByteArrayInputStream bais = null;

      MessageManager.log_verbose("Persisting Rulepack:" + this.rulepackPath);

      // Nothing has been written yet at this point; only the empty temp file exists.
      if (!file.exists()) throw new FortifyException(new Message(Message.ERROR, "rulepack file doesn't exist: " + this.rulepackPath));
      
      UnicodeReader is = null;
      StringBuffer strBuf = null;
      try 
      {
	      is = getStream(file);
	
	      strBuf = FileUtil.loadFileAsStringBuffer(is);
      } 
      catch (Throwable ex) 
      {
      	// Any failure while loading the text is wrapped, so callers see a FortifyException.
      	throw new FortifyException(new Message(Message.ERROR, "Error while persisting rulepack mask: " + ex.toString() ), ex);
      } 
      finally 
      {
         try {
            if (is != null)
            {
            	is.close();
            } 
         } 
         catch(IOException e) 
         {
            MessageManager.warn_internal("could not close stream: "+is);
         }
      }
      
      // Zip rulepacks can be loaded but never written back. Checking here, after the read, leaves
      // the file untouched.
      if (isZipFile)
      {
      	throw new FortifyException(new Message(Message.ERROR, "Masks not supported for zip format: " + file));
      }
      else if ( strBuf == null)
      {
      	 throw new FortifyException(new Message(Message.ERROR, "Unable to load rulepack: " + file));
      }
      
      int startIndex;
      int endIndex;
      try 
      {
		// The mask section is replaced by plain text splicing rather than re-serializing the
		// document. Everything from just after the first "<Masks revision=" up to the next
		// "</Masks>" is cut and rewritten, so the rest of the file keeps its exact bytes. For
		// example, '<Masks revision="5">...</Masks>' becomes '<Masks revision="6">' followed by
		// the new masks when incrementing. This relies on the revision being the first attribute,
		// spelled exactly this way.
		startIndex = strBuf.indexOf("<Masks revision=");
      
		if ( startIndex == -1)
		{
			throw new FortifyException(new Message(Message.ERROR, "Rulepack has no masks: " + file));
		}
		startIndex += "<Masks revision=".length();
		endIndex = strBuf.indexOf("</Masks>", startIndex);
		strBuf.delete(startIndex,endIndex);
		
		// The flag is never cleared by this class, so once set, every persist adds one to the
		// revision. Starting from -1 (no revision read), the first persist writes 0.
		if ( this.incrementRevision )
		{
			this.revision++;
		}
		// The inserted text supplies the revision value and closing quote, the '>' of the Masks
		// start tag and all the Mask elements. The '</Masks>' end tag left in the buffer closes
		// the section.
		strBuf.insert(startIndex, "\""+this.revision+"\">" + this.serializeMasks());
		
		// output the buffer
        if ( isBinary )
        {
           fos = new FileOutputStream(tmpFile);
           bais = new ByteArrayInputStream(strBuf.toString().getBytes("UTF-8"));
		   // The header Revision property is updated so that the encrypted container carries the
		   // same revision as the Masks tag inside it. The other header entries are reused from
		   // the last read.
		   this.rpHeader.setProperty("Revision", ""+this.revision); 
           CryptoUtil.encryptAndCompress(bais, fos, null, rpHeader);
        }
        else
        {
            fos = new FileOutputStream(tmpFile);
            fos.write(strBuf.toString().getBytes("UTF-8"));
        }
      
        fos.flush(); 
	    
      } 
      finally 
      {
          try {
              if (fos != null)
              {
                 fos.close();
              }
           } 
           catch(IOException e) 
           {
              MessageManager.warn_internal("could not close stream: "+fos);
           }
           
          try {
              if (bais != null)
              {
                 bais.close();
              }
           } 
           catch(IOException e) 
           {
              MessageManager.warn_internal("could not close stream: "+bais);
           }
      }
        
      // Try not to lose the masks if something goes wrong while persisting it
      // to a file
      // First back up the old rulepack
      //
      File backupFile = File.createTempFile("oldmask", ".tmp");
      // createTempFile only reserves a unique name. The file is deleted again so that the rulepack
      // can be renamed onto that name.
      if ( !backupFile.delete() )
      {
         MessageManager.warn_internal("Error deleting temp file:" + backupFile.getAbsolutePath());
      }      
      if (!file.renameTo(backupFile))
      {
         MessageManager.warn_internal("Could not back up old rulepack to:" + backupFile.getAbsolutePath());
      }
      // Now put the new rulepack in place of the old one
      //
      File renameToFile = new File(this.rulepackPath);
      if ( renameToFile.exists() )
      {
         MessageManager.warn_internal("Error - File was not deleted");
      }
      boolean status = tmpFile.renameTo(renameToFile);
      if (!status) throw new FortifyException(new Message(Message.ERROR, "Temp rulepack mask file was not renamed:" + tmpFile.getAbsolutePath()));
      // Remove the backup of the old rulepack now that the new one is in place
      //
      if ( !backupFile.delete() )
      {
         MessageManager.warn_internal("Error deleting old rulepack:" + backupFile.getAbsolutePath());
      }
   }
   
   
   /**
    * Serializes the masks in the rulepack into XML format
    */
   private String serializeMasks()
   {
      RuleMask rm = null;
      StringBuffer buf = new StringBuffer();
      for (Iterator mit = this.m_masks.iterator(); mit.hasNext();)
      {
         rm = (RuleMask) mit.next();
         buf.append("\n<Mask name=\"");
         buf.append(rm.getName());
         buf.append("\" builtin=\"");
         buf.append(rm.getBuiltin());
         buf.append("\"");
         // The default attribute is written only when true; on reading, a missing attribute means
         // false.
         if (rm.getDefault())
         {
            buf.append(" default=\"");
            buf.append(rm.getDefault());
            buf.append("\"");
         }
         buf.append(">\n");
         buf.append("    <Description><![CDATA[");
         buf.append(rm.getDescription());
         buf.append("]]></Description>\n");
         List list = rm.getExclusions();
         for (int i = 0; i < list.size(); i++)
         {
            buf.append("    <Exclusion>\n");
            RuleExclusion re = (RuleExclusion) list.get(i);
            for (Iterator iter = re.getAttributes().entrySet().iterator(); iter.hasNext(); )
            {
               Map.Entry curr = (Map.Entry) iter.next();
               String currKey = (String)curr.getKey();
               // A stored category of the form "Category: Subcategory" is split back into separate
               // category and subcategory attributes, mirroring the join in __handle_Exclusion.
               // For example, "Injection: SQL" becomes category "Injection" and subcategory "SQL".
               // A value without ": " is written as the category only.
               if (RulepackMaskManager.ATTRIBUTE_EXCLUSION_ATTRIBUTE_NAME_CATEGORY.equalsIgnoreCase(currKey))
               {
                  String currValue = (String)curr.getValue();
                  String catName = currValue;
                  String subcatName = null;
                  if ( currValue != null)
                  {
                     int sepIndex = currValue.indexOf(": ");
                     if ( sepIndex != -1)
                     {
                        catName = currValue.substring(0, sepIndex);
                        subcatName = currValue.substring(sepIndex+2,currValue.length() );
                     }
                  }
                  
                  String escapedVal = null;
                  
                  if ( catName != null)
                  {
                     buf.append("      <Attribute name=\"");
                     buf.append(currKey);
                     buf.append("\" value=\"");
                     escapedVal = catName.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll("\"", "&quot;");
                     buf.append(escapedVal);
                     buf.append("\"/>\n");
                  }
                  
                  if ( subcatName != null)
                  {
                     buf.append("      <Attribute name=\"");
                     buf.append(
                     RulepackMaskManager.ATTRIBUTE_EXCLUSION_ATTRIBUTE_NAME_SUBCATEGORY);
                     buf.append("\" value=\"");
                     escapedVal = subcatName.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll("\"", "&quot;");
                     buf.append(escapedVal);
                     buf.append("\"/>\n");
                  }
               }
               else
               {
                  buf.append("      <Attribute name=\"");
                  buf.append(currKey);
                  buf.append("\" value=\"");
                  String escapedVal = ((String) curr.getValue()).replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll("\"", "&quot;");
                  buf.append(escapedVal);
                  buf.append("\"/>\n");
               }



            }
            // Rule ids are written through the attribute map (see __handle_Exclusion). The
            // package, class and method parts exist only on the RuleIdObject, so they are written
            // from there, and only when a rule id is set.
            RuleIdObject rido = re.getRIDO();
            if ((rido != null) && (rido.getRuleId() != null))
            {
               String escapedVal;
               if (rido.getPackageName() != null)
               {
                  buf.append("      <Attribute name=\"");
                  buf.append(RulepackMaskManager.ATTRIBUTE_EXCLUSION_ATTRIBUTE_NAME_RULEID_PACKAGE);
                  buf.append("\" value=\"");
                  escapedVal = rido.getPackageName().replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll("\"", "&quot;");
                  buf.append(escapedVal);
                  buf.append("\"/>\n");
               }
               if (rido.getClassName() != null)
               {
                  buf.append("      <Attribute name=\"");
                  buf.append(RulepackMaskManager.ATTRIBUTE_EXCLUSION_ATTRIBUTE_NAME_RULEID_CLASS);
                  buf.append("\" value=\"");
                  escapedVal = rido.getClassName().replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll("\"", "&quot;");
                  buf.append(escapedVal);
                  buf.append("\"/>\n");
               }
               if (rido.getMethodName() != null)
               {
                  buf.append("      <Attribute name=\"");
                  buf.append(RulepackMaskManager.ATTRIBUTE_EXCLUSION_ATTRIBUTE_NAME_RULEID_METHOD);
                  buf.append("\" value=\"");
                  escapedVal = rido.getMethodName().replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll("\"", "&quot;");
                  buf.append(escapedVal);
                  buf.append("\"/>\n");
               }
            }
            buf.append("    </Exclusion>\n");
         }
         buf.append("</Mask>\n");
      }
      return buf.toString();
   }
   
   
   /**
    *  Runs a sequence of mask operations and prints the results to the console to aide at debugging operations for
    * the class.
    */
   protected void debug_selfCheck()
   {
      // This self check changes the default mask and saves a custom mask, so it rewrites the
      // rulepack file.
      this.debug_print_Masks();
      this.debug_print_RuleMaskable(this.topRM, 0);
      this.debug_print_RuleMetaInfo();

      // switch to medium
      this.setDefaultMask("Medium");
      this.debug_print_Masks();

      // create dynamic tests
      List iamhigh = this.applyMask("Broad");
      List iammed = this.applyMask("Medium");
      List iamlow = this.applyMask("Targeted");

      System.out.println("masked ruleIDs for high");
      for (Iterator lit = iamhigh.iterator(); lit.hasNext(); )
      {
         System.out.println("-" + lit.next());
      }

      System.out.println("masked ruleIDs for medium");
      for (Iterator lit = iammed.iterator(); lit.hasNext(); )
      {
         System.out.println("-" + lit.next());
      }

      System.out.println("masked ruleIDs for low");
      for (Iterator lit = iamlow.iterator(); lit.hasNext(); )
      {
         System.out.println("-" + lit.next());
      }

      // build the RuleMaskable structures for the masks
      RuleMaskable tempRMI = this.populateRuleMaskable("Broad");
      this.debug_print_RuleMaskable(tempRMI, 0);
      // Lookups ignore case, so "medium" finds the Medium mask.
      tempRMI = this.populateRuleMaskable("medium");
      this.debug_print_RuleMaskable(tempRMI, 0);
      tempRMI = this.populateRuleMaskable("low");
      this.debug_print_RuleMaskable(tempRMI, 0);
      // create the custom interface and persist it again
      RuleMask tempRM = this.collapseRuleMaskable(tempRMI);
      this.debug_print_Mask(tempRM);
      this.setCustomMask("medium", tempRMI);
      this.debug_print_Masks();
   }
   
   
   /**
    *  Prints out a collection of Masks to the console.
    */
   protected void debug_print_Masks()
   {
      System.out.println("RulepackMaskManager.debug_print_Masks: dumping Masks");
      RuleMask rm = null;
      for (Iterator mit = this.m_masks.iterator(); mit.hasNext(); )
      {
         rm = (RuleMask) mit.next();
         this.debug_print_Mask(rm);

      }
   }
   
   
   /**
    *  Prints out a RuleMask object to the console.
    *
    *@param  rm  an RuleMask object
    */
   protected void debug_print_Mask(RuleMask rm)
   {
      System.out.println(rm.getName() + ", " + rm.getBuiltin() + ", " + rm.getDefault());
      RuleExclusion re = null;
      for (Iterator eit = rm.getExclusions().iterator(); eit.hasNext(); )
      {
         re = (RuleExclusion) eit.next();
         System.out.println("--" + re.serialize_debug());
      }
   }
   
   
   /**
    *  Prints out a RuleMaskable with its given level and its children to the console.
    *
    *@param  rm     The RuleMaskable object to print
    *@param  level  and integer denoting depth in the structure to print out
    */
   protected void debug_print_RuleMaskable(RuleMaskable rm, int level)
   {
      if (level == 0) System.out.println("RulepackMaskManager.debug_print_RuleMaskable: dumping RuleMaskable");
      // Each depth level prints "++" for a masked node and "--" otherwise.
      for (int iii = 0; iii < level; iii++)
      {
         if (rm.getMasked())
         {
            System.out.print("++");
         }
         else
         {
            System.out.print("--");
         }
      }

      System.out.print(rm.getType() + ", " + rm.getName());

      if (rm.getType() == 31)
      {
         System.out.print(" " + rm.getRIDO());
      }

      System.out.println();
      for (Iterator rmit = rm.getChildren().iterator(); rmit.hasNext(); )
      {
         debug_print_RuleMaskable((RuleMaskable) rmit.next(), level + 1);
      }
   }
   
   
   /**
    *  Prints the RuleMetaInfo objects in memory to the console.
    */
   protected void debug_print_RuleMetaInfo()
   {
      System.out.println("RulepackMaskManager.debug_print_RuleMetaInfo: dumping RuleMetaInfo");
      RuleMetaInfo curr = null;
      for (Iterator rmiit = this.m_rmi.iterator(); rmiit.hasNext(); )
      {
         curr = (RuleMetaInfo) rmiit.next();
         System.out.println(curr.getID());
         System.out.println("--" + curr.serialize_debug());
      }
   }
   
   
   /**
    *  Creates a XMLStreamReader object for parsing the Rulepack. This method takes into account the possibility of
    * the Rulepack being encrypted or even compressed.
    *
    *@param  rpFile       the File representation of the Rulepack
    *@return              a XMLStreamReader object for parsing the file
    * @throws Exception    if there is any sort of exception in opening the file, obtaining the streams, and/or
    *      generating the XMLStreamReader object
    */
   protected XMLStreamReader getRulepackStream(File rpFile)
      throws Exception
   {
      XMLInputFactory xmlif = null;
      // With a class loader, the named parser factory is looked up through it, and the platform
      // default is used if it cannot be configured.
      if (classLoader == null) {
      	xmlif = XMLInputFactory.newInstance();
      } else {
        try {
		  xmlif = XMLInputFactory.newInstance("com.sun.xml.stream.ZephyrParserFactory", classLoader);      	
        } catch (FactoryConfigurationError factoryConfigurationError) {
			xmlif =  XMLInputFactory.newInstance();
        }
      }
      // never resolve external entities from the Rulepack
      xmlif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
      
      UnicodeReader isr = null;
      
      try
      {
         isr = this.rpReader = getStream(rpFile) ;

         return xmlif.createXMLStreamReader(isr);
      }
      catch (Exception e)
      {
         // The reader is closed only on failure; on success it stays open for the returned
         // XMLStreamReader.
         if (null != isr) try {
            isr.close();
         } catch(IOException ioe) {
            MessageManager.warn_internal("could not close stream: "+isr);   
         }
         MessageManager.error(MessageCodes.ERROR_READING_FILE, e, rpFile.getPath());
         throw new Exception(e);
      }
   }

   
   protected UnicodeReader getStream(File rpFile)
   throws Exception
   {
      FileInputStream fis = null;
      UnicodeReader isr = null;

      try 
      {
         fis = new FileInputStream(rpFile);
         
         // The format is chosen by the file extension, ignoring case. Any other extension returns
         // a null reader.
         if (rpFile.getName().toLowerCase().endsWith(".bin"))
         {
            this.isBinary = true;
            final BufferedInputStream encrypted = new BufferedInputStream(fis);
            // The headers of a binary rulepack are kept so that persistMasks can write them back
            // with the re-encrypted content.
            this.rpHeader = CryptoUtil.readHeaders(encrypted);
			isr = new UnicodeReader(CryptoUtil.decryptCompressedAfterHeaders(encrypted, null), "UTF-8");
            encrypted.close();
         }
         else if (rpFile.getName().toLowerCase().endsWith(".zip"))
         {
            // A zip counts as binary as well; isZipFile is what makes persistMasks refuse it.
            this.isBinary = true;
            this.isZipFile = true;
            final ZipInputStream zip = new ZipInputStream(fis);
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) 
            {
               // the first zip entry with a .bin or .xml extension is read
               if ( entry.getName().toLowerCase().endsWith(".bin"))
               {
                  final BufferedInputStream encrypted = new BufferedInputStream(zip);
                  this.rpHeader = CryptoUtil.readHeaders(encrypted);
				  isr = new UnicodeReader(CryptoUtil.decryptCompressedAfterHeaders(encrypted, null), "UTF-8");
				  break;
               }
               else if ( entry.getName().toLowerCase().endsWith(".xml"))
               {
                  isr = new UnicodeReader(new BufferedInputStream(zip), "UTF-8");
                  break;
               }
            }
         }
         else if (rpFile.getName().toLowerCase().endsWith(".xml"))
         {
			isr = new UnicodeReader(new BufferedInputStream(fis), "UTF-8");
         }
         if (isr == null) fis.close();
         return isr;

      } 
      catch (Exception e)
      {
         // The cause is logged here (ERROR_READING_FILE) and then rethrown wrapped.
         if (null != fis) try {
            fis.close();
         } catch(IOException ioe) {
            MessageManager.warn_internal("could not close stream: "+fis);
         }
         MessageManager.error(MessageCodes.ERROR_READING_FILE, e, rpFile.getPath());
         throw new Exception(e);
      }
   }
      

   // ****************************************************************************
// * Utilitiy commands to simplify readability of the parsing
// ****************************************************************************
   /**
    * Determines if a given XMLStreamReader is a start of a named tag
    * 
    * @param xmlr the XMLStreamReader used
    * @param tagName the tag to match 
    * @return True if the start tag and the name of the tag match, false otherwise.
    */
   protected boolean isNamedStartTag(XMLStreamReader xmlr, String tagName)
   {
      boolean retVal = false;

      // Tags match on local name only, ignoring case and namespace.
      if (xmlr.getEventType() == XMLStreamConstants.START_ELEMENT && xmlr.hasName())
         if (tagName.equalsIgnoreCase(xmlr.getLocalName())) retVal = true;

      return retVal;
   }
   
   
   /**
    *  Determines if a given XMLStreamReader is a end of a named tag
    * 
    * @param xmlr      the XMLStreamReader used
    * @param tagName   the tag to match 
    * @return          True if the end tag and the name of the tag match, false otherwise.
    */
   protected boolean isNamedEndTag(XMLStreamReader xmlr, String tagName)
   {
      boolean retVal = false;

      if (xmlr.getEventType() == XMLStreamConstants.END_ELEMENT && xmlr.hasName())
         if (tagName.equalsIgnoreCase(xmlr.getLocalName())) retVal = true;

      return retVal;
   }
   
   
   /**
    * Returns the value of an attribute from the XMLStreamReader object.
    * 
    * @param xmlr           the object to get the value from
    * @param attributeName  the attribute name to match
    * @return               if the attribute name is in the object's atrribute set, its value is returned, else null
    */
   protected String getNamedAttribute(XMLStreamReader xmlr, String attributeName)
   {
      // Go through all the attributes of the current start tag and return the value of the matching one
      int numAttributes = xmlr.getAttributeCount();
      for (int iii = 0; iii < numAttributes; iii++)
      {
         // Attribute names match ignoring case; the first match wins. An absent attribute gives
         // null.
         if (attributeName.equalsIgnoreCase(xmlr.getAttributeLocalName(iii)))
         {
            return xmlr.getAttributeValue(iii);
         } // end if matching attribute
      } // end for loop through attributes
      return null;
   }
   

// ****************************************************************************
// Section for the public parsing of the Rulepack
// ****************************************************************************
   /**
    * This method starts the Rulepack parsing process for the recognized tags of interest, the Masks and, unless this
    * is a lite instance, the rule definitions.
    * 
    * @param xmlr The Rulepack to process
    */
   private static String TAG_MASKS = "Masks";
   private static String TAG_RULEDEFINITIONS = "RuleDefinitions";
   protected void parseRulepack(XMLStreamReader xmlr)
   throws Exception
   {
      // for now, do things the dirty way and  directly make the following recursive calls to parse mode specific
      // sections of the Rulepack
      RuleMaskable.registerSeqLock();
      try {
      while (xmlr.hasNext())
      {
         // once we hit the Masks tag, we have to process it
         if (isNamedStartTag(xmlr, TAG_MASKS)) __handle_Masks(xmlr, TAG_MASKS);         
         
         // A lite instance skips the rule definitions. m_rmi and the rule part of topRM then stay
         // empty, so applyMask returns an empty list.
         if (!m_lite) {
	         // rule meta info
	         if (isNamedStartTag(xmlr, TAG_RULEDEFINITIONS)) __handle_RuleDefinitions(xmlr, TAG_RULEDEFINITIONS);
         }

         xmlr.next();
      }
      } finally {
      RuleMaskable.unregisterSeqLock();
      }
   }

// ****************************************************************************
// Section for the parsing of different objects within Rulepack
// ****************************************************************************
   /**
    * This method starts the parsing process for Rulepack Masks. It reads in the revision of the Masks and hands each
    * Mask to the Mask handler.
    * 
    * <code>
    * <Masks> <Mask name="high" builtin="true" default="true"> ... </Mask> <Mask name="medium" builtin="true"> ...
    * </Mask> <Mask name="low" builtin="true"> ... </Mask> <Mask name="frumpy" builtin="false"> ... </Mask> </Masks>
    * </code>
    * 
    * @param xmlr The stream coming from the Rulepack
    * @param endTag The String name of the end tag whose occurance marks the haulting point of the parsing process for
    *      the Masks
    * @exception Exception is thrown if the Rulepack stream throws an exception
    */
   private static String TAG_MASK = "Mask";
   private static String ATTRIBUTE_MASKS_REVISION = "revision";
   protected void __handle_Masks(XMLStreamReader xmlr, String endTag)
   throws Exception
   {
      boolean done = false;

      while (!done)
      {
         // On entry the reader is on the Masks start tag itself, so the first pass reads the
         // revision. The method returns positioned on the end tag and the caller advances.
         if (isNamedEndTag(xmlr, endTag))
         {
            done = true;
         }         
         else if (isNamedStartTag(xmlr, endTag))
         {
            // get mask revision
            try
            {
               String revString = getNamedAttribute(xmlr, ATTRIBUTE_MASKS_REVISION);
               // A missing or non-numeric revision leaves the previous value, which is -1 on a
               // first load.
               revision = Long.parseLong(revString);
            }
            catch (Exception e)
            {
               // if can't get revision number the previous revision is kept
            }
         }
         // have a mask to handle?
         else if (isNamedStartTag(xmlr, TAG_MASK)) {
            this.__handle_Mask(xmlr, TAG_MASK);
         }

         if (!done) xmlr.next();
      }
   }
   
   
   /**
    * It looks for the elements of the Mask to uses in the generation of a RuleMask object. It expects a Mask to contain
    * a name, a boolean for builtin, and optionally a default specification. In addition, the Mask tag should contain
    * some other tags within it to specify its contents. <code>
    * <Mask name=\"high\" builtin=\"true\" default=\"true\"> 
    *    <Exclusion> ... </Exclusion> 
    *    <Exclusion> ... </Exclusion> 
    * </Mask></code>
    * The last tag will contain enough meta-data that can be converted into a RuleExclusion object. For multiple
    * RuleExclusion objects in the Mask, use multiple tags in sequence.
    * 
    * @param xmlr The XMLStream to parse
    * @param endTag The end tag of the Mask under consideration
    * @exception Exception is thrown if the XMLStreamReader throws an exception
    */
   private static String TAG_MASK_EXCLUSION = "Exclusion";
   private static String TAG_MASK_DESCRIPTION = "Description";
   
   private static String ATTRIBUTE_MASK_NAME = "name";
   private static String ATTRIBUTE_MASK_BUILTIN = "builtin";
   private static String ATTRIBUTE_MASK_DEFAULT = "default";
   protected void __handle_Mask(XMLStreamReader xmlr, String endTag) throws Exception
   {
      boolean done = false;

      RuleMask newRM = new RuleMask();
      while (!done)
      {
         // have we hit the end of the Mask element
         if (isNamedEndTag(xmlr, endTag))
         {
            done = true;
         }         
         // handle the start tag
         else if (isNamedStartTag(xmlr, endTag))
         {
            // get the name
            newRM.setName(getNamedAttribute(xmlr, ATTRIBUTE_MASK_NAME));

            // get the builtin status
            newRM.setBuiltin((new Boolean(getNamedAttribute(xmlr, ATTRIBUTE_MASK_BUILTIN))).booleanValue());

            // try and get the default status
            try
            {
               newRM.setDefault((new Boolean(getNamedAttribute(xmlr, ATTRIBUTE_MASK_DEFAULT))).booleanValue());
            }
            catch (Exception e)
            {} // it is optional after all
         }         
         else if (isNamedStartTag(xmlr, TAG_MASK_DESCRIPTION))
         {
            // getElementText leaves the reader on the Description end tag, and the next() below
            // moves past it.
            newRM.setDescription(xmlr.getElementText());
         }
         // have a rule Exclusion to handle?
         else if (isNamedStartTag(xmlr, TAG_MASK_EXCLUSION)) {
            this.__handle_Exclusion(xmlr, TAG_MASK_EXCLUSION, newRM);
         }

         if (!done) xmlr.next();
      }

      // add the newRM (RuleMask object) to the list
      m_masks.add(newRM);
   }
   
   
   /**
    * This method parses the <Exclusion> objects within the Rulepack <code> <Exclusion> <Attribute name="ruleid"
    * value="604"/> </Exclusion></code>
    * 
    * @param xmlr XMLStreamReader being parsed
    * @param endTag the Exclusion's end tag
    * @param newRM the RuleMask that is to handle the parsed Exclusion object
    * @exception Exception is thrown if the XMLStreamReader throws an exception
    */
   private static String TAG_ATTRIBUTE = "Attribute";
   
   private static String ATTRIBUTE_EXCLUSION_ATTRIBUTE_NAME = "name";
   private static String ATTRIBUTE_EXCLUSION_ATTRIBUTE_VALUE = "value";
   private static String ATTRIBUTE_EXCLUSION_ATTRIBUTE_NAME_CATEGORY = "category";
   private static String ATTRIBUTE_EXCLUSION_ATTRIBUTE_NAME_SUBCATEGORY = "subcategory"; 
   private static String ATTRIBUTE_EXCLUSION_ATTRIBUTE_NAME_RULEID = "ruleid"; 
   private static String ATTRIBUTE_EXCLUSION_ATTRIBUTE_NAME_RULEID_PACKAGE = "ruleid_package";
   private static String ATTRIBUTE_EXCLUSION_ATTRIBUTE_NAME_RULEID_CLASS = "ruleid_class";
   private static String ATTRIBUTE_EXCLUSION_ATTRIBUTE_NAME_RULEID_METHOD = "ruleid_method"; 

   protected void __handle_Exclusion(XMLStreamReader xmlr, String endTag, RuleMask newRM)
   throws Exception
   {
      boolean done = false;

      RuleExclusion newRE = new RuleExclusion();

	  String catValue = null;
	  String subcatValue = null;
      while (!done)
      {
         // have we hit the end of the Exclusion element
         if (isNamedEndTag(xmlr, endTag))
         {
            done = true;
         }         
         // handle the start tag
         else if (isNamedStartTag(xmlr, TAG_ATTRIBUTE))
         {
               String exName = getNamedAttribute(xmlr, ATTRIBUTE_EXCLUSION_ATTRIBUTE_NAME);
               String exValue = getNamedAttribute(xmlr, ATTRIBUTE_EXCLUSION_ATTRIBUTE_VALUE);

               // Category and subcategory are gathered across all Attribute tags and combined
               // after the loop, so their order in the XML does not matter. A subcategory without
               // a category is dropped.
               if (ATTRIBUTE_EXCLUSION_ATTRIBUTE_NAME_CATEGORY.equalsIgnoreCase(exName))
               {
               	  catValue = exValue;
               }
               else if ( ATTRIBUTE_EXCLUSION_ATTRIBUTE_NAME_SUBCATEGORY.equalsIgnoreCase(exName) )
               {
               	  subcatValue = exValue;
               }
               else if ( ATTRIBUTE_EXCLUSION_ATTRIBUTE_NAME_RULEID.equalsIgnoreCase(exName)) {
                  // A rule id is kept both on the RuleIdObject, which drives matching, and in the
                  // attribute map, which serializeMasks writes back.
                  newRE.getRIDO().setRuleId(exValue);
                  newRE.addAttribute(ATTRIBUTE_EXCLUSION_ATTRIBUTE_NAME_RULEID, exValue);
               }
               
               //  RuleId-specific exclusions
               else if ( ATTRIBUTE_EXCLUSION_ATTRIBUTE_NAME_RULEID_PACKAGE.equalsIgnoreCase(exName)) {
                  // The package, class and method parts are kept only on the RuleIdObject, not in
                  // the attribute map.
                  newRE.getRIDO().setPackageName(exValue);
               }
               else if ( ATTRIBUTE_EXCLUSION_ATTRIBUTE_NAME_RULEID_CLASS.equalsIgnoreCase(exName)) {
                  newRE.getRIDO().setClassName(exValue);
               }
               else if ( ATTRIBUTE_EXCLUSION_ATTRIBUTE_NAME_RULEID_METHOD.equalsIgnoreCase(exName)) {
                  newRE.getRIDO().setMethodName(exValue);
               }
               else
               {   
               	 newRE.addAttribute(exName.toLowerCase(), exValue);
               }             
         }

         if (!done) xmlr.next();
      }
      if ( catValue != null)
      {
      	 if ( subcatValue != null)
      	 {
      	 	// The parts are joined with ": ", for example "Cross-Site Scripting" and "Reflected"
      	 	// give "Cross-Site Scripting: Reflected". This is the separator serializeMasks splits
      	 	// on.
      	 	catValue = catValue + ": "+ subcatValue;
      	 }
      	 newRE.addAttribute(RulepackMaskManager.ATTRIBUTE_EXCLUSION_ATTRIBUTE_NAME_CATEGORY, catValue);
      }
      newRM.addExclusion(newRE);
   }
   
   
   /**
    * This method parses the tags within the Rulepack that detemine the standard informatoin needed to populate the
    * RuleMaskable JTree structure. Example section to be parsed by this method: <code> <InternalRule BuiltIn="true"
    * Toolin="true"> <RuleID>7</RuleID> ... <Group name="INPUTSOURCE">temp1</Group> <Group
    * name="INPUTSOURCE">temp2</Group> <Group name="INPUTSOURCE">temp3</Group> <Group name="PACKAGE">temp4</Group>
    * </InternalRule> </code>
    * <p>
    * The rule id and input sources are added below the top RuleMaskable object, the category below the analyzer and
    * the packages below the category. A RuleMetaInfo object is recorded for every parsed rule.
    * 
    * @param xmlr the XMLStreamReader object from the Rulepack
    * @param endTag the end tag to watch for to exit
    * @param analyzerRM the top-level RuleMaskable object created for the parse.
    * @param isSourceRule true for dataflow source/entry point rules, whose categories and packages are ignored.
    * @exception Exception is thrown if the XMLStreamReader throws an exception
    */
   private static String TAG_VULNCATEGORY = "VulnCategory";
   private static String TAG_VULNSUBCATEGORY = "VulnSubcategory";
   private static String TAG_GROUP = "Group";
   private static String TAG_RULEID = "RuleID";

   private static String ATTRIBUTE_GROUP_NAME = "name";
   protected void __handle_Rule(XMLStreamReader xmlr, String endTag, RuleMaskable analyzerRM, boolean isSourceRule)
   throws Exception
   {
      boolean done = false;
      RuleMaskable catRM = null;
      String catName = null;

      // package holder used when putting together the RuleMaskable structure as we need to add packages to the
      // category *if* one can be found. If not found, the package isn't added.
      List packageHolder = new ArrayList();

      // the meta info our object is interested in
      RuleMetaInfo newRMI = new RuleMetaInfo();
      // Every rule gets one RuleMetaInfo, even one without a RuleID element. applyMask matches
      // masks against these objects.
      newRMI.addAttribute("analyzer", analyzerRM.getName());

      while (!done)
      {
         // have we hit the end of the rule element
         if (isNamedEndTag(xmlr, endTag))
         {
            done = true;
         }         
         // handle the start tag
         else if (isNamedStartTag(xmlr, TAG_RULEID))
         {
            String ruleId = xmlr.getElementText();

            // make up a new rule object. It will be more useful at this point to have a RM come out than just a String
            RuleMaskable ruleIDRM = new RuleMaskable();
			ruleIDRM.setType(31);
			ruleIDRM.setName(ruleId);
			ruleIDRM.getRIDO().setRuleId(ruleId);

            // Rule ids and input sources hang directly under the top node, not under the analyzer
            // node.
            topRM.addChildren(ruleIDRM);
            newRMI.setID(ruleId);
            newRMI.addAttribute("ruleid", ruleId);
         }
         // category handling block
         else if (isNamedStartTag(xmlr, TAG_VULNCATEGORY))
         {
            // Source and entry-point rules carry no category or packages in the tree or in the
            // meta info.
            if (!isSourceRule)
            {
            	catName = xmlr.getElementText();
            }
         }
         else if (isNamedStartTag(xmlr, TAG_VULNSUBCATEGORY))
         {
         	if ( !isSourceRule )
         	{
	            String subcatName = xmlr.getElementText();
	            // A subcategory is appended only if it is not blank, giving "Category:
	            // Subcategory".
	            if ((subcatName != null) && (subcatName.trim().length() > 0)) catName += ": " + subcatName;
         	}
         }         
         // Group handling block of rule attributes
         else if (isNamedStartTag(xmlr, TAG_GROUP))
         {
            String groupName = getNamedAttribute(xmlr, ATTRIBUTE_GROUP_NAME);
            String groupValue = xmlr.getElementText();

            if ("inputsource".equalsIgnoreCase(groupName))
            {
               RuleMaskable isRM = new RuleMaskable();
			   isRM.setType(11);
			   isRM.setName(groupValue);

               topRM.addChildren(isRM);
               newRMI.addAttribute("inputsource", groupValue);
            }
            else if ("package".equalsIgnoreCase(groupName))
            {
            	// don't want packages for source rules
            	if ( !isSourceRule )
            	{
	                packageHolder.add(groupValue);
	                newRMI.addAttribute("package", groupValue);
            	}
            }            
         } // end if handling groups

         if (!done) xmlr.next();
      } // end while

      // The category node hangs under the analyzer. The node returned by addChildren is the one
      // used as the parent for packages.
      if (catName != null)
      {
         catRM = new RuleMaskable();
		 catRM.setType(22);
		 catRM.setName(catName);

         // add the category to the analyzer
         catRM = analyzerRM.addChildren(catRM);
         newRMI.addAttribute("category", catName);
      }
      
      // only add packages to structure and list for non-source rules.
      if ( !isSourceRule )
      {
      	if ( packageHolder.size() > 0)
      	{
		   // packageHolder
		   RuleMaskable targetRM = catRM;
		   
		   // Packages are added only below a category node, so a rule without a VulnCategory adds
		   // none to the tree. They are still recorded in the meta info.
		   if ( targetRM != null) {
		      for (Iterator pit = packageHolder.iterator(); pit.hasNext(); )
		      {
	             RuleMaskable packageRM = new RuleMaskable();
				 packageRM.setType(24);
				 packageRM.setName((String)pit.next());
	
		         targetRM.addChildren(packageRM);
		      } // end for
		   } // end if catRM
      	}
      }
      
      // add this rule metainfo object
      m_rmi.add(newRMI);
   }
   
   
   /**
    * This method parses the <RuleDefinitions> section of the Rulepack. Method uses the __handle_Rule() method to get
    * the real work done.
    * 
    * @param xmlr XMLStreamReader object linked to the Rulepack
    * @param endTag end tag to look for when the method should terminate
    * @exception Exception is thrown if the XMLStreamReader throws an exception or the __handle_Rule() method throws an
    *      exception
    */
   private static String TAG_INTERNALRULE = "InternalRule";
   private static String TAG_DATAFLOWSOURCERULE = "DataflowSourceRule";
   private static String TAG_DATAFLOWENTRYPOINTRULE = "DataflowEntryPointRule";
   private static String TAG_DATAFLOWSINKRULE = "DataflowSinkRule";
   private static String TAG_SEMANTICRULE = "SemanticRule";
   private static String TAG_CONTROLFLOWRULE = "ControlflowRule";
   private static String TAG_CONFIGURATIONRULE = "ConfigurationRule";
   private static String TAG_STRUCTURAL = "StructuralRule";

   protected void __handle_RuleDefinitions(XMLStreamReader xmlr, String endTag)
   throws Exception
   {
      boolean done = false;
      RuleMaskable newRM;

      while (!done)
      {
         // each rule gets an analyzer node named after its kind
         if (isNamedEndTag(xmlr, endTag))
         {
            done = true;
         }         
         else if (isNamedStartTag(xmlr, TAG_INTERNALRULE))
         {
            newRM = new RuleMaskable();
			newRM.setType(21);
			newRM.setName("internal");

            newRM = topRM.addChildren(newRM);
            // The end tag passed on is the tag actually opened, so a single branch serves both
            // source and entry-point rules.
            this.__handle_Rule(xmlr, xmlr.getLocalName(), newRM, false);
         }         
         else if (isNamedStartTag(xmlr, TAG_DATAFLOWSOURCERULE) || isNamedStartTag(xmlr, TAG_DATAFLOWENTRYPOINTRULE)) {
            newRM = new RuleMaskable();
			newRM.setType(21);
			newRM.setName("dataflow");

            newRM = topRM.addChildren(newRM);
            // Source and entry-point rules share the "dataflow" analyzer name with sink rules but
            // are parsed as source rules.
            this.__handle_Rule(xmlr, xmlr.getLocalName(), newRM, true);
         }         
         else if (isNamedStartTag(xmlr, TAG_DATAFLOWSINKRULE))
         {
            newRM = new RuleMaskable();
			newRM.setType(21);
			newRM.setName("dataflow");

            newRM = topRM.addChildren(newRM);
            this.__handle_Rule(xmlr, xmlr.getLocalName(), newRM, false);
         }
         else if (isNamedStartTag(xmlr, TAG_SEMANTICRULE))
         {
            newRM = new RuleMaskable();
			newRM.setType(21);
			newRM.setName("semantic");

            newRM = topRM.addChildren(newRM);
            this.__handle_Rule(xmlr, TAG_SEMANTICRULE, newRM, false);
         }
         else if (isNamedStartTag(xmlr, TAG_CONTROLFLOWRULE))
         {
            newRM = new RuleMaskable();
			newRM.setType(21);
			newRM.setName("controlflow");

            newRM = topRM.addChildren(newRM);
            this.__handle_Rule(xmlr, TAG_CONTROLFLOWRULE, newRM, false);
         }
         else if (isNamedStartTag(xmlr, TAG_CONFIGURATIONRULE))
         {
            newRM = new RuleMaskable();
			newRM.setType(21);
			newRM.setName("configuration");

            newRM = topRM.addChildren(newRM);
            this.__handle_Rule(xmlr, TAG_CONFIGURATIONRULE, newRM, false);
         }
         else if (isNamedStartTag(xmlr, TAG_STRUCTURAL))
         {
            newRM = new RuleMaskable();
			newRM.setType(21);
			newRM.setName("structural");

            newRM = topRM.addChildren(newRM);
            this.__handle_Rule(xmlr, TAG_STRUCTURAL, newRM, false);
         }

         if (!done) xmlr.next();
      }
   }
}
