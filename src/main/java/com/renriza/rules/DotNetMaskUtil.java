package com.renriza.rules;

import com.renriza.messaging.ConsoleMessageReceiver;
import com.renriza.messaging.MessageManager;
import com.renriza.util.CommonPropertyKeys;
import com.renriza.util.SystemUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXParseException;

/**
 * Command-line utility that exports rulepack mask meta data to level specific
 * files and imports edited mask meta data back into the rulepacks.
 *
 */
public class DotNetMaskUtil {
	private final static String TARGETED="Targeted";
	private final static String BROAD="Broad";
	private final static String MEDIUM="Medium";
	/**
	 * Shared by every rulepack and level in the run and never cleared. Each suppressed rule ID is
	 * added with a trailing newline, so one ID can appear more than once in maskedIds.txt.
	 */
	private static ArrayList maskedRuleIds = new ArrayList();
	public static void main(String[] args) throws Exception {
		// Arguments are: [0] home, [1] optional "-write", and [2..] rulepack IDs. Filtering by ID
		// only applies when there are at least three arguments.
		MessageManager.addMessageReceiver(new ConsoleMessageReceiver());
		String fortifyHome=args[0];
		SCARulePack[] rps=RulepackManager.getInstalledRulePacks();
		ArrayList rpsToModify=new ArrayList();
		if(args.length>2){
			for(int i=2;i<args.length;i++){
				String rulePackId=args[i];
				for(int j=0;j<rps.length;j++){
					// IDs matching no installed rulepack are skipped without notice. A repeated ID
					// adds the same rulepack twice.
					if(rps[j].getRulePackID().equals(rulePackId)){
						rpsToModify.add(rps[j]);
					}
				}
			}
		}else{
			for(int j=0;j<rps.length;j++){
				rpsToModify.add(rps[j]);
			}
		}
		
		fortifyHome=SystemUtil.getProperty(CommonPropertyKeys.PK_FORTIFY_CORE);
		String fortifyWorkdir=fortifyHome + File.separatorChar + "private-bin" + File.separatorChar +"IDE" + File.separatorChar;
		File workdirFile=new File(fortifyWorkdir);
		if(!workdirFile.exists())
			workdirFile.mkdirs();	
		// Any second argument other than exactly "-write", or none at all, runs the export.
		if(args.length>1 && args[1].equals("-write")){
			write(rpsToModify,workdirFile);
		}else{
			read(rpsToModify,workdirFile);
		}
	}
	
	/**
	 * Reads rulepacks, and extracts the mask meta data into 
	 * file extension of high for broad level, medium for medium level
	 * and low for targeted level
	 */
	private static void read(ArrayList rps,File workdirFile) throws Exception {
		// Each rulepack gets its own manager. Its level files are named after the rulepack file
		// with a .high, .medium or .low suffix. A level with no mask writes no file.
		for(int i=0;i<rps.size();i++){
			String rp=((SCARulePack)rps.get(i)).getPath();
			RulepackMaskManager mu = new RulepackMaskManager();
			File file=new File(rp);
			mu.initialize(file);
			String workdir=workdirFile.getAbsolutePath() + File.separatorChar + file.getName();
			
			RuleMaskable rmaskable=null;
			RuleMask rm=null;
			rmaskable=mu.populateRuleMaskable(BROAD);
			rm=mu.getRuleMask(BROAD);
			if(rm!=null)
				generateMaskMetaData(rmaskable,rm,mu,workdir,BROAD);
				
			rmaskable=mu.populateRuleMaskable(MEDIUM);
			rm=mu.getRuleMask(MEDIUM);
			if(rm!=null)
				generateMaskMetaData(rmaskable,rm,mu,workdir,MEDIUM);
			
			rmaskable=mu.populateRuleMaskable(TARGETED);
			rm=mu.getRuleMask(TARGETED);
			if(rm!=null)
				generateMaskMetaData(rmaskable,rm,mu,workdir,TARGETED);
			
		}
		//Generate RuleIDs that suppressed (will be shared by all RPS)
		String maskedFile=workdirFile.getAbsolutePath() + File.separatorChar + "maskedIds.txt";
		// Written once, after all rulepacks have run, replacing any earlier file.
		FileOutputStream fos = new FileOutputStream(maskedFile);
		try {
			for (int i=0;i<maskedRuleIds.size();i++){
				// getBytes() encodes with the platform default charset.
				fos.write(((String)maskedRuleIds.get(i)).getBytes());
			}
		} finally {
			fos.close();
		}
	}
	
	/**
	 * The meta data file contains mask status (TRUE/FALSE) of each maskable
	 * 
	 * @param rmaskable - The root maskable
	 * @param rm -The initial rule mask
	 * @param mu - The utility
	 * @param maskFile - The file to generate mask meta data to
	 * @param level - The level  being written
	 * @throws Exception
	 */
	private static void generateMaskMetaData(RuleMaskable rmaskable,RuleMask rm,RulepackMaskManager mu,String maskFile, String level) throws Exception {
		StringBuffer buf=new StringBuffer();
		// Layout: the current <Mask>, then <Suppressed> when the mask is the default, then the
		// preset <Mask> when the current one is not builtin and the level has one.
		// populateMaskFromTempFiles tells these cases apart by counting <Mask> elements.
		buf.append("<Masks "+" >\n");
		buf.append("<Mask default=\""+rm.getDefault()+"\" builtin=\""+rm.getBuiltin()+"\">\n");
		
		writeRulepackMetaData(buf, rmaskable);
		buf.append("</Mask>");
		//Add suppressed rules if default mask
		if (rm.getDefault()){
			// Must run before resetToDefault below, which replaces the level's mask in the
			// manager.
			List results=mu.applyMask(level);
			Iterator iter = results.iterator();
			buf.append("<Suppressed>");
			while(iter.hasNext()){
			    RuleIdObject robj = (RuleIdObject)iter.next();
			    buf.append("  <item>\n");
				buf.append("     <ruleid>"+xmlEscapeString(robj.getRuleId())+"</ruleid>\n");
				buf.append("     <package>"+xmlEscapeString(robj.getPackageName())+"</package>\n");
				buf.append("     <class>"+xmlEscapeString(robj.getClassName())+"</class>\n");
				buf.append("     <function>"+xmlEscapeString(robj.getMethodName())+"</function>\n");
				buf.append("  </item>\n");
				maskedRuleIds.add(robj.getRuleId()+"\n");
			}
			buf.append("</Suppressed>\n");
		}
		//Check that the builtin line is not true (as it is redundant for restoring default) and write preset
		if(!rm.getBuiltin()){
			// From here on, mu, rmaskable and rm describe the level's preset, not the mask that
			// was read.
			mu.resetToDefault(level,false);
			rmaskable=mu.populateRuleMaskable(level);
			rm=mu.getRuleMask(level);
			if(rm!=null){
				buf.append("<Mask default=\""+rm.getDefault()+"\" builtin=\""+rm.getBuiltin()+"\">\n");
				writeRulepackMetaData(buf, rmaskable);
				buf.append("</Mask>\n");
			}
			
		}
		//Output file
		buf.append("</Masks>");
		// For example, BROAD becomes "<workdir>/<rulepack file>.high".
		maskFile = maskFile + "." + getExtension(level);
		File f=new File(maskFile);
		if(f.exists())
			f.delete();	
		FileOutputStream fos = new FileOutputStream(f);
		try {
			fos.write(buf.toString().getBytes("UTF-8"));
		} finally {
			fos.close();
		}
	}
	
	/**
	 * The type codes here must stay in step with those in traverseNodes. A node of any other type
	 * writes no tag, so its children appear directly inside the parent's tag.
	 */
	private static void writeRulepackMetaData(StringBuffer buf,RuleMaskable rm){
		if(rm.getType()==11){
			buf.append("<inputsource name=\""+xmlEscapeString(rm.getName())+"\" masked=\""+rm.getMasked()+"\">\n");
		}else if(rm.getType()==24){
			buf.append("<package name=\""+xmlEscapeString(rm.getName())+"\" masked=\""+rm.getMasked()+"\">\n");
		}
		else if(rm.getType()==23){
			// Every name is escaped, like this one, so the name attribute stays well formed.
			buf.append("<subcategory name=\""+xmlEscapeString(rm.getName())+"\" masked=\""+rm.getMasked()+"\">\n");
		}
		else if(rm.getType()==22){
			buf.append("<category name=\""+xmlEscapeString(rm.getName())+"\" masked=\""+rm.getMasked()+"\">\n");
		}
		else if(rm.getType()==21){
			buf.append("<analyzer name=\""+xmlEscapeString(rm.getName())+"\" masked=\""+rm.getMasked()+"\">\n");
		}else if(rm.getType()==31){
			buf.append("<ruleid name=\""+xmlEscapeString(rm.getName())+"\" masked=\""+rm.getMasked()+"\">\n");
			// traverseNodes takes package, class and function from the first <item> of a <ruleid>.
			if(rm.getRIDO()!=null){
				buf.append("  <item>\n");
				buf.append("     <ruleid>"+xmlEscapeString(rm.getRIDO().getRuleId())+"</ruleid>\n");
				buf.append("     <package>"+xmlEscapeString(rm.getRIDO().getPackageName())+"</package>\n");
				buf.append("     <class>"+xmlEscapeString(rm.getRIDO().getClassName())+"</class>\n");
				buf.append("     <function>"+xmlEscapeString(rm.getRIDO().getMethodName())+"</function>\n");
				buf.append("  </item>\n");
			}
		}
		Iterator iter = rm.getChildren().iterator();
		while(iter.hasNext()){
		    RuleMaskable child = (RuleMaskable)iter.next();
		    writeRulepackMetaData(buf,child);
		}
		if(rm.getType()==11){
			buf.append("</inputsource>\n");
		}else if(rm.getType()==24){
			buf.append("</package>\n");
		}
		else if(rm.getType()==23){
			buf.append("</subcategory>\n");
		}
		else if(rm.getType()==22){
			buf.append("</category>\n");
		}
		else if(rm.getType()==21){
			buf.append("</analyzer>\n");
		}else if(rm.getType()==31){
			buf.append("</ruleid>\n");
		}
		
	}
	private static String xmlEscapeString(String str){
		// replaceAll takes a regex, and none of these characters has a special meaning in one. A
		// missing part is written as the text "null", which traverseNodes reads back as null.
		return String.valueOf(str).replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll("\"", "&quot;");
	}
	/**
	 * provides utility to write to rulepack
	 */
	private static void write(ArrayList rps,File workdirFile) throws Exception {
		for(int i=0;i<rps.size();i++){
			String rp=((SCARulePack)rps.get(i)).getPath();
			RulepackMaskManager mu = new RulepackMaskManager();
			File file=new File(rp);
			mu.initialize(file);
			String workdir=workdirFile.getAbsolutePath() + File.separatorChar + file.getName();
			
			RuleMaskable rmaskable=null;
			RuleMask rm=null;
			rmaskable=mu.populateRuleMaskable(BROAD);
			rm=mu.getRuleMask(BROAD);
			if(rm!=null)
				populateMaskFromTempFiles(rmaskable,rm,mu,workdir,BROAD);
			
			rmaskable=mu.populateRuleMaskable(MEDIUM);
			rm=mu.getRuleMask(MEDIUM);
			if(rm!=null)
				populateMaskFromTempFiles(rmaskable,rm,mu,workdir,MEDIUM);
			rmaskable=mu.populateRuleMaskable(TARGETED);
			rm=mu.getRuleMask(TARGETED);
			if(rm!=null)
				populateMaskFromTempFiles(rmaskable,rm,mu,workdir,TARGETED);
		}
		//Now the meta data has been read back and information has been updated if necessary
		//Call read to regenerate the maskedIds.txt file
		read(rps,workdirFile);
	}
	

	/**
	 * Read the individual level specific XML files
	 * Check against the existing rulepack
	 * Set rule id exclusions and set default mask or custom mask
	 */
	private static void populateMaskFromTempFiles(RuleMaskable rmaskable,RuleMask rm,RulepackMaskManager mu,String maskFile, String level) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();			
		// Rejects any DOCTYPE, so the file cannot pull in DTDs or external entities.
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		maskFile = maskFile + "." + getExtension(level);
		// Only parse errors are caught. A missing level file still throws. A file that fails to
		// parse leaves the level as it was, because nothing is changed before parse returns.
		try {
		    DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = builder.parse( new File(maskFile));
			NodeList list=document.getElementsByTagName("Mask");
			// A single builtin <Mask> means the export wrote no preset block. The level is restored
			// to its defaults, and only the default flag is taken from the file. A single custom
			// <Mask> (one with no preset) is applied like any other custom one.
			if(list.getLength()==1 && ((Element)list.item(0)).getAttribute("builtin").equals("true")){
				mu.resetToDefault(level);
				Element el=(Element)list.item(0);
				String def=el.getAttribute("default");
				if(def.equalsIgnoreCase("true")){
					mu.setDefaultMask(level);
				}
			}else{
				// Every non-builtin <Mask> is applied in document order to the same tree, and this
				// exclusion set carries over from one to the next. A file with no <Mask> changes
				// nothing.
				HashSet excludedRuleIDs=new HashSet();
				for(int i=0;i<list.getLength();i++){
					Element el=(Element)list.item(i);
					String builtin=el.getAttribute("builtin");
					if(!builtin.equals("true")){
						String def=el.getAttribute("default");
						NodeList nl=el.getChildNodes();
						for(int j=0;j<nl.getLength();j++){
							// <Suppressed> is a sibling of <Mask>, not a child, so it is never
							// read back.
							traverseNodes(nl.item(j),mu,rmaskable,excludedRuleIDs);
						}
						rmaskable.applyNewMask_RuleIDs(excludedRuleIDs);
						mu.setCustomMask(level,rmaskable);
						if(def.equalsIgnoreCase("true")){
							mu.setDefaultMask(level);
						}
					}
				}
			}
		}catch (SAXParseException spe) {
		}
		
	}
	/**
	 * Text nodes are ignored. A tag not listed here, such as <item>, keeps the current tree node
	 * and its children are still visited.
	 */
	private static void traverseNodes(Node n,RulepackMaskManager mu,RuleMaskable rm,HashSet excludedRuleIDs){
		if (n instanceof Element){
			  Element el=(Element)n;
			  String masked=el.getAttribute("masked");
			  String name=el.getAttribute("name");
			  String tag=el.getTagName();
			  RuleMaskable child=rm;
			  if(tag.equals("inputsource")){
				 child=findRuleMaskable(name,masked,rm,11);
			  }else if(tag.equals("package")){
				  child=findRuleMaskable(name,masked,rm,24);
			  }else if(tag.equals("category")){
				  child=findRuleMaskable(name,masked,rm,22);
			  }else if(tag.equals("subcategory")){
				  child=findRuleMaskable(name,masked,rm,23);
			  }else if(tag.equals("analyzer")){
				  child=findRuleMaskable(name,masked,rm,21);
			  }else if(tag.equals("ruleid")){
				  //Retrieve rule id object
				  String pkg=null;
				  String cls=null;
				  String fcn=null;
				  // The rule ID comes from the name attribute; a <ruleid> without an <item> element,
				  // an empty or missing field, or the text "null" the export writes for a missing
				  // part, leaves that part null.
				  NodeList itemEls=el.getElementsByTagName("item");
				  NodeList items=itemEls.getLength()==0 ? itemEls : ((Element)itemEls.item(0)).getChildNodes();
				  for(int k=0, len = items.getLength(); k < len; k++){
					if(items.item(k).getNodeType() == Node.ELEMENT_NODE){
						  Element ridEl=(Element)items.item(k);
						  Node valNode=ridEl.getFirstChild();
						  if(valNode!=null && !"null".equals(valNode.getNodeValue())){
							  if (ridEl.getTagName().equals("package")){
								  pkg=valNode.getNodeValue();
							  }else if (ridEl.getTagName().equals("class")){
								  cls=valNode.getNodeValue();
							  }else if (ridEl.getTagName().equals("function")){
								  fcn=valNode.getNodeValue();
							  }
						  }
						}
					}
					//Add RuleIDO to list for excluding, if it is masked
					RuleIdObject ruleIdObj=new RuleIdObject(name,pkg,cls,fcn);
					if(masked.equalsIgnoreCase("true"))
						excludedRuleIDs.add(ruleIdObj);
				// Nothing below a <ruleid> is visited.
				return;
			  }
			  NodeList nl=el.getChildNodes();
				for(int j=0;j<nl.getLength();j++){
					traverseNodes(nl.item(j),mu,child,excludedRuleIDs);
			  }
		  }
	}
	/**
	 * Only direct children of rm are searched, and both type and exact name must match. A masked
	 * value of "true" in any case sets true; anything else, including a missing attribute, sets
	 * false.
	 */
	private static RuleMaskable findRuleMaskable(String name,String masked,RuleMaskable rm,int type){
		RuleMaskable child=rm;
		Iterator iter = rm.getChildren().iterator();
		while(iter.hasNext()){
		    child = (RuleMaskable)iter.next();
		    if(child.getType()==type && child.getName().equals(name)){
				if(masked.equalsIgnoreCase("true")){
					child.setMasked(true);
				}else{
					child.setMasked(false);
				}	
		    	return child;
		    }
		}
		// no match: rm itself, so nothing below the element is applied to a wrong node
		return rm;
	}

	/**
	 * Returns the file extension for the specified level
	 * @param level
	 */
	private static String getExtension(String level) {
		// Any level that is neither Targeted nor Broad maps to "medium".
		if (level.equals(TARGETED)) {
			return "low";
		}
		if (level.equals(BROAD)) {
			return "high";
		}
		return "medium";
	}
}
