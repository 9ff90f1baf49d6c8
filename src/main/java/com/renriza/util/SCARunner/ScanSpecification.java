/*
 * Holds the settings for one run of an external SCA tool and turns them into newline-separated
 * command-line texts for the clean, translate, scan and info steps. Callers fill in the build id,
 * argument lists, resources and additional argument strings, then call the build*CommandLine
 * methods. The translation and scan texts are cached after the first build, so later setting
 * changes appear only after the cached text is reset with null. Unless the
 * disablePreprocessLauncherArgs system property is true, arguments matching a launcher prefix are
 * split out of both the additional args and the printed texts into separate launcher lists. The
 * run's outcome (return code, exception, errors, output lines, cancel flag) is stored back on the
 * same object for the caller to read.
 */
package com.renriza.util.SCARunner;

import com.renriza.configuration.SCAConfigurationUtil;
import com.renriza.licensing.Capability;
import com.renriza.licensing.LicenseException;
import com.renriza.licensing.Licensing;
import com.renriza.messaging.MessageManager;
import com.renriza.util.StringUtil;
import com.renriza.util.SystemUtil;
import com.renriza.util.WindowsArgProtector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class ScanSpecification {
	
	/**
	 * Set once by the static block below; when true, a scan command built with machine output also
	 * carries -auth-silent.
	 */
	private static boolean usePPS = false;
	
	static{
		// Sets usePPS when the capability's raw parameters contain a PerUse property; a
		// LicenseException is logged and leaves usePPS false.
		try{
			Capability scaAnalysis = new Capability("SCA-Analysis",263);
			Licensing.Config scaAnalysisConfig = Licensing.getCapabilityConfig(scaAnalysis);
			if(scaAnalysisConfig.getRawParameters().getProperty("PerUse") != null)
				//Per Use License
				usePPS = true;
		}catch(LicenseException e){
			MessageManager.log("pps check failed",e);
		}
	}
	
	/**
	 * The default SCA executable to use if one is not set
	 */
	public static final String SCA_EXECUTABLE = SCAConfigurationUtil.getSCAPath();
	/**
	 * Argument passed to sca to specify classpath
	 */
	public static final String CLASSPATH_FLAG = "-cp";
	/**
	 * Argument passed to sca to specify reference directories
	 */
	public static final String REFERENCE_FLAG = "-libdirs";
	
	/**
	 * Argument passed to sca to specify the file to write to 
	 */
	public static final String FILE_FLAG = "-f";
	
	/**
	 * Argument flag for performing a clean operation.
	 */
	public static final String OPT_CLEAN = "-clean";
	/**
	 * Argument flag for the build id to use for the output file
	 */
	public static final String OPT_BUILDID = "-b";
	
	/**
	 * Argument flag for scanning
	 */
	public static final String OPT_SCAN = "-scan";
	/**
	 * Argument flag for machine output
	 */
	public static final String OPT_MACHOUT = "-machine-output";
	/**
	 * Argument flag for debug output
	 */
	public static final String OPT_DEBUG = "-debug";
	
	/**
	 * Arguments passed to sca to modify analyzer
	 */
	public static final String ANALYZERS_FLAG = "-analyzer";
	/**
	 * Argument passed to sca to specify the source directory or file
	 */
	public static final String SOURCE_FLAG = "-source";	
	/**
	 * Argument passed to sca to specify the build directory
	 */
	public static final String BUILD_DIR_FLAG = "-java-build-dir";
	
	/**
	 * Argument flag passed to sca to specify location of findbugs utility
	 */
	public static final String FINDBUGS_FLAG = "-findbugs";
	/**
	 * Argument flag passed to sca to disable default rulepacs
	 */
	public static final String NO_DEFAULT_RULES = "-no-default-rules";
	/**
	 * Argument flag passed to sca to specify additional rules
	 */
	public static final String RULES_FLAG = "-rules";
	
	/**
	 * Argument passed to sca for source exclusion
	 */
	public static final String OPT_EXCLUDE = "-exclude";
	
	/**
	 * Argument passed to sca for disabling auth prompts
	 */
	public static final String OPT_AUTH_SILENT = "-auth-silent";
	
	/**
	 * When non-null, -b and this id open the clean, translate and scan command lines.
	 */
	private String buildId;
	/**
	 * Holds each command at most once because addCommand checks contains; getRunCommands rewrites
	 * it into run order.
	 */
	private List<SCAExecCommands> commandsToRun = new ArrayList<SCAExecCommands>();

	private List<SCAArgument> translationArgs = new ArrayList<SCAArgument>();
	private List<SCAArgument> scanArgs = new ArrayList<SCAArgument>();
	/**
	 * Read only by buildInfoCommandLine.
	 */
	private List<SCAFlagArgument> infoArguments = new ArrayList<SCAFlagArgument>();
	
	private boolean debugging;
	
	private String exectuable;
	private String argPathFile = null;
	/**
	 * Defaults to true, so -machine-output is emitted unless a caller turns it off.
	 */
	private boolean machineOut = true;
	private String memory;
	private List<String> errorList = new ArrayList<String>();
	private Exception exception;
	private String outPath;
	private String specName;
	private String sqlType;
	private boolean quickScanEnabled;
	
	/**
	 * Holds only RULES_FLAG; callers read it through getMultiFlags.
	 */
	private static Set<String> multiFlags = new HashSet<String>();
	static{
		multiFlags.add(RULES_FLAG);
	}
	
	public boolean isCancelled(){
		return cancelled;
	}
	
	public boolean failed(){
		// returnCode starts at 0 and exception at null, so a spec that was never run does not
		// count as failed.
		return exception != null || returnCode != 0;
	}
	
	public Exception getException(){
		return exception;
	}
	
	public boolean hasErrors(){
		return !errorList.isEmpty();
	}
	
	public ScanSpecification(String executable){
		this.exectuable = executable;
	}
	
	public void addCommand(SCAExecCommands command){
		if(!commandsToRun.contains(command)){
			commandsToRun.add(command);
		}
	}
	
	public List<String> getErrorList() {
		return errorList;
	}
	public void setOutPutFile(String path){
		this.outPath = path;
		//find any existing FILE_FLAG
		final Iterator<SCAArgument> iterator = scanArgs.iterator();
		while(iterator.hasNext()){
			final SCAArgument argument = iterator.next();
			// Only the first -f is removed, so a single -f is kept across repeated calls as long
			// as there was at most one before.
			if(FILE_FLAG.equals(argument.getFlag())){
				iterator.remove();
				break;
			}
		}
		//add into args
		this.scanArgs.add(new SCAValueArgument(FILE_FLAG, path));
	}
	public void setBuildId(String buildId) {
		this.buildId = buildId;
	}
	public void setDebugging(boolean debugging) {
		this.debugging = debugging;
	}
	public void setExectuable(String exectuable) {
		this.exectuable = exectuable;
	}
	public void setArgPathFile(String argPathFile) {
		this.argPathFile = argPathFile;
	}
	public void setMachineOut(boolean machineOut) {
		this.machineOut = machineOut;
	}
	public void setMemory(String memory) {
		this.memory = memory;
	}
	
	/**
	 * Replaces all matching argument with given ones. Does not merge.
	 */
	@Deprecated
	public void addScanArguments(List<SCAArgument> scanArgs) {
		// Elements equal to any given one are removed, then the given ones are appended, so they
		// end up at the end of the list in the caller's order.
		this.scanArgs.removeAll(scanArgs);
		this.scanArgs.addAll(scanArgs);
	}
	public void setScanArguments(List<SCAArgument> scanArgs) {
		// Copies into a new list, so later changes to the caller's list do not reach this spec.
		this.scanArgs = new ArrayList<SCAArgument>(scanArgs);
	}
	/**
	 * Replaces all matching argument with given ones. Does not merge.
	 */
	@Deprecated
	public void addTranslationArgs(List<SCAArgument> translationArgs) {
		this.translationArgs.removeAll(translationArgs);
		this.translationArgs.addAll(translationArgs);
	}
	public void setTranslationArgs(List<SCAArgument> translationArgs) {
		this.translationArgs = new ArrayList<SCAArgument>(translationArgs);
	}
	public String getBuildId() {
		return buildId;
	}

	private Set<String> resourcesToScan = new HashSet<String>();
	
	public void setResourcesToScan(List<String> paths){
		// numFiles is the list size with duplicates included, while the set keeps each path once;
		// for ["a","a"] numFiles is 2 and one path is scanned.
		numFiles = paths.size();
		resourcesToScan = new HashSet<String>(paths);
	}
	
	public void addResourcesToScan(List<String> paths){
		// Paths already in the set still add to numFiles.
		numFiles += paths.size();
		resourcesToScan.addAll(paths);
	}
	
	public boolean isDebugging() {
		return debugging;
	}

	public void setLibDirs(List<String> paths) {
		// An empty list changes nothing; otherwise another -libdirs is appended on each call, with
		// no earlier one removed.
		if(paths.size() == 0)
			return;
		String classPath = StringUtil.buildClassPath(paths);
		translationArgs.add(new SCAValueArgument(REFERENCE_FLAG, classPath));
	}
	
	public void setClassPath(List<String> paths) {
		// An empty list keeps any existing -cp; otherwise the first -cp is replaced and the new
		// one goes to the end of translationArgs.
		if(paths.size() == 0)
			return;
		String classPath = StringUtil.buildClassPath(paths);
		//find existing
		final Iterator<SCAArgument> iterator = translationArgs.iterator();
		while(iterator.hasNext()){
			final SCAArgument scaArgument = iterator.next();
			if(CLASSPATH_FLAG.equals(scaArgument.getFlag())){
				iterator.remove();
				break;
			}
		}
		//append
		translationArgs.add(new SCAValueArgument(CLASSPATH_FLAG, classPath));
	}

	public String getSQLType() {
		return sqlType;
	}

	public String getExecutable() {
		return exectuable;
	}

	@Deprecated
	public void addErrors(ArrayList<String> errorList) {
		this.errorList = errorList;		
	}
	
	public void setErrors(ArrayList<String> errorList) {
		this.errorList = errorList;		
	}

	
	public List<SCAArgument> getScanArguments() {
		return scanArgs;
	}
	
	public List<SCAArgument> getTranslationArguments(){
		return translationArgs;
	}

	public boolean getMachineOut() {
		return machineOut;
	}

	public String getArgFilePath() {
		return argPathFile;
	}

	public String getMemory(){
		return memory;
	}

	public void setQuickScanEnabled(boolean quickScanEnabled) {
		this.quickScanEnabled = quickScanEnabled;
	}

	public boolean isQuickScanEnabled(){
		return quickScanEnabled;
	}
	
	/**
	 * Gets the commands to run, in the order Clean->Translate->Scan,
	 * followed by any other commands.
	 */
	public SCAExecCommands[] getRunCommands(){
		List<SCAExecCommands> ret = new ArrayList<SCAExecCommands>();
		// List.remove returns true only when the command was present. For example, [SCAN, X,
		// CLEAN] becomes [CLEAN, SCAN, X].
		if(commandsToRun.remove(SCAExecCommands.CLEAN)){
			ret.add(SCAExecCommands.CLEAN);
		}
		if(commandsToRun.remove(SCAExecCommands.TRANSLATE)){
			ret.add(SCAExecCommands.TRANSLATE);
		}
		if(commandsToRun.remove(SCAExecCommands.SCAN)){
			ret.add(SCAExecCommands.SCAN);
		}
		//preserves natural command order but still adds any remaining ones back
		ret.addAll(commandsToRun);
		// Stores the commands back in run order, each once, so a later call finds the same ones;
		// without this, each call would drop CLEAN, TRANSLATE and SCAN from the spec.
		commandsToRun.clear();
		commandsToRun.addAll(ret);
		return ret.toArray(new SCAExecCommands[ret.size()]);
	}
	/**
	 * Removes the given command if found
	 */
	public void removeCommand(SCAExecCommands command){
		commandsToRun.remove(command);
	}
	
	public void initializeGeneralScan(String buildID){
		// Only the command list is reset; scanArgs is kept, so each call appends another -format
		// fpr pair.
		commandsToRun.clear();
		//perform whole scan
		this.addCommand(SCAExecCommands.CLEAN);
		this.addCommand(SCAExecCommands.TRANSLATE);
		this.addCommand(SCAExecCommands.SCAN);
		this.setBuildId(buildID);
		this.setMachineOut(true);
		scanArgs.add(new SCAValueArgument("-format", "fpr"));
	}
	
	public void setException(Exception e) {
		// Logs before storing; from then on failed() returns true.
		MessageManager.log("Error in SCA Execution", e);
		this.exception = e;
	}

	public void addError(String msg) {
		this.errorList.add(msg);		
	}

	public String getOutputPath() {
		return this.outPath;
	}

	public void setSpecName(String specName) {
		this.specName = specName;
	}
	
	public String getSpecificationName() {
		return specName;
	}

	public void setSQLType(String sqlType) {
		this.sqlType = sqlType;
	}

	private String additionalScanArgs = null;
	private String additionalBuildArgs = null;
	private List<String> outputLines = new ArrayList<String>();
	private int numFiles = 0;
	private int returnCode = 0;
	private String printedTranslation = null;
	private String printedScan = null;
	
	private boolean cancelled = false;
	private Set<String> excludedPaths = null;
	//launcher args are pulled out of the translation and scan args and kept separately
	private List<String> translationLauncherArgs = null;
	/**
	 * Matched by startsWith, so -Xmx2G counts through -X. -scan is also a prefix, so the -scan
	 * that buildScanCommandLine emits is moved into scanLauncherArgs.
	 */
	public static List<String> LAUNCHER_ARG_PREFIXES = Arrays.asList(new String[]{"-flaunch_","-autoheap","-64","-X","-VM:","-scan"});
	private List<String> scanLauncherArgs = null;
	
	public void setAdditionalTranslationArg(String additionalBuildArgs) {
		// When the property is true the string is stored unchanged; otherwise
		// translationLauncherArgs is replaced, becoming null when the string has no launcher args,
		// and the rest is stored re-quoted and newline-separated.
		if(SystemUtil.getBooleanProperty("com.renriza.disablePreprocessLauncherArgs")){
			this.additionalBuildArgs = additionalBuildArgs;
		}else{
			final Object[] parts = extractLauncherArgs(additionalBuildArgs);
			translationLauncherArgs = (List<String>)parts[0];
			this.additionalBuildArgs = (String)parts[1];
		}
	}

	public void setAdditionalScanArg(String additionalScanArgs) {
		// Same split as for translation args, but it replaces scanLauncherArgs.
		if(SystemUtil.getBooleanProperty("com.renriza.disablePreprocessLauncherArgs")){
			this.additionalScanArgs = additionalScanArgs;
		}else{
			final Object[] parts = extractLauncherArgs(additionalScanArgs);
			scanLauncherArgs = (List<String>)parts[0];
			this.additionalScanArgs = (String)parts[1];
		}
	}
	
	public List<SCAFlagArgument> getInfoArguments() {
		return infoArguments;
	}

	public void addOutputLine(String msg) {
		this.outputLines.add(msg);		
	}

	public void addInfoArgument(String arg) {
		this.infoArguments.add(new SCAFlagArgument(arg));
	}

	public List<String> getOutput() {
		return this.outputLines;
	}

	public int getNumberOfTranslationFiles() {
		return numFiles;
	}
	/**
	 * Built fresh on every call, with no cache and no launcher extraction.
	 */
	public String buildInfoCommandLine(){
		List<String> cmd = new LinkedList<String>();
		addSCAArguments(cmd, getInfoArguments());
		
		return printArgs(cmd,null);
	}
	public String buildScanCommandLine(){
		// Cached after the first build; pass null to setPrintedScan to force a rebuild. The order
		// is -b id, -debug, -scan, -machine-output, -auth-silent, then the scan arguments and the
		// additional args.
		if(printedScan  == null){
			List<String> cmd = new LinkedList<String>();
			if(getBuildId() != null){
				cmd.add(OPT_BUILDID);
				cmd.add(getBuildId());
			}
			if(isDebugging())
				cmd.add(OPT_DEBUG);
			
			cmd.add(OPT_SCAN);
			if(getMachineOut()){
				cmd.add(OPT_MACHOUT);
				// -auth-silent is added only together with machine output.
				if(usePPS){
					//force non-interactive behavior
					cmd.add(OPT_AUTH_SILENT);
				}
			}
			addSCAArguments(cmd, getScanArguments());
			setPrintedScan(printArgs(cmd,getAdditionalScanArgs()));
		}
		return printedScan;
	}

	private void addSCAArguments(List<String> cmd,
			List<? extends SCAArgument> scaArguments) {
		for(SCAArgument arg: scaArguments)
			arg.addToCommand(cmd);
	}

	public String buildTranslationCommandLine(){
		// Cached like the scan line. The order is -b id, -debug, -machine-output, an -exclude pair
		// for each excluded path, then the translation arguments and the resources.
		if(printedTranslation == null){
			List<String> cmd = new LinkedList<String>();
			if(getBuildId() != null){
				cmd.add(OPT_BUILDID);
				cmd.add(getBuildId());
			}
			if(isDebugging())
				cmd.add(OPT_DEBUG);
			
			if(getMachineOut())
				cmd.add(OPT_MACHOUT);
	
			if(excludedPaths != null){
				for(String excl : excludedPaths){
					cmd.add(OPT_EXCLUDE);
					cmd.add(excl);
				}
			}
			
			addSCAArguments(cmd, getTranslationArguments());
			// Resources come last, in the iteration order of a HashSet, which is not the order
			// they were added.
			cmd.addAll(resourcesToScan);
			setPrintedTranslation(printArgs(cmd,getAdditionalBuildArgs()));
		}
		return printedTranslation;
	}
	/**
	 * Each argument is quoted through WindowsArgProtector and joined with newlines, with no
	 * trailing newline; the additional args are appended raw after a newline and end with one. For
	 * ["-b","id"] and "x", with quoting leaving them unchanged, the result is "-b\nid\nx\n"; for
	 * an empty list and "x" it is "x\n".
	 */
	private static String printArgs(List<String> args, String additionalArgs){
		final StringBuilder buf = new StringBuilder();
		final Iterator<String> iterator = args.iterator();
		while(iterator.hasNext()){
			final String s = iterator.next();
			buf.append(WindowsArgProtector.quote(s));
			if(iterator.hasNext())
				buf.append("\n");
		}
		
		if(additionalArgs != null){
			// Skipping the separator on an empty buffer keeps the text from starting with a blank
			// line.
			if(buf.length() != 0)
				buf.append("\n");
			buf.append(additionalArgs).append("\n");
		}
		return buf.toString();
	}
	
	/**
	 * Not cached, and no launcher extraction is applied.
	 */
	public String buildCleanCommandLine(){
		List<String> cmd = new LinkedList<String>();
		if(getBuildId() != null){
			cmd.add(OPT_BUILDID);
			cmd.add(getBuildId());
		}
		cmd.add(OPT_CLEAN);
		
		return printArgs(cmd,null);
	}

	public String getAdditionalScanArgs() {
		return additionalScanArgs;
	}

	public String getAdditionalBuildArgs() {
		return additionalBuildArgs;
	}
	
	public void setReturnCode(int code) {
		this.returnCode = code;
	}
	
	/**
	 * This is set when a buildCommandLine is called
	 */
	public void setPrintedTranslation(String text){
		// Null clears the cache, so the next buildTranslationCommandLine rebuilds from the current
		// settings.
		if(text == null){
			this.printedTranslation = null;
			return;
		}
		if(SystemUtil.getBooleanProperty("com.renriza.disablePreprocessLauncherArgs")){
			printedTranslation = text;
		}else{
			// Launcher args found in the built text are merged into those taken from the
			// additional translation args.
			final Object[] parts = extractLauncherArgs(text);
			translationLauncherArgs = addLauncherArgs(translationLauncherArgs, (List<String>)parts[0]);
			printedTranslation = (String)parts[1];
		}
	}
	
	/**
	 * This is set when a buildCommandLine is called
	 */
	public void setPrintedScan(String text){
		if(text == null){
			this.printedScan = null;
			return;
		}
		if(SystemUtil.getBooleanProperty("com.renriza.disablePreprocessLauncherArgs")){
			printedScan = text;
		}else{
			final Object[] parts = extractLauncherArgs(text);
			// Merged with those taken from the additional scan args, so both sources end up in one
			// list.
			scanLauncherArgs = addLauncherArgs(scanLauncherArgs, (List<String>)parts[0]);
			printedScan = (String)parts[1];
		}
	}
	
	/**
	 * Adds the launcher args found in a printed command line to those kept from the additional
	 * args, each once, so a rebuilt command line adds none twice.
	 */
	private static List<String> addLauncherArgs(List<String> kept, List<String> found) {
		// With nothing kept, the found list is adopted as it is, which may be null.
		if (kept == null)
			return found;
		if (found != null)
			for (String arg : found)
				if (!kept.contains(arg))
					kept.add(arg);
		return kept;
	}

	private Object[] extractLauncherArgs(String text) {
		// The text is split with StringUtil.parseArguments, and each argument goes either to the
		// launcher list or to the list of remaining arguments.
		final String[] parsed = StringUtil.parseArguments(text);
		final List<String> launcher = new ArrayList<String>();
		final List<String> validArgs = new ArrayList<String>();
		for(String arg : parsed){
			boolean isLaunch = false;
			for(String prefix: LAUNCHER_ARG_PREFIXES){
				if(arg.startsWith(prefix)){
					//this is a launcher arg
					launcher.add(arg);
					isLaunch = true;
				}
			}
			if(!isLaunch){
				MessageManager.log("Identified non-launcher argument: " + arg);
				validArgs.add(arg);
			}else{
				MessageManager.log("Identified launcher argument: " + arg);
			}
		}
		final Object[] launcherRegular = new Object[2];
		// An empty launcher list becomes null, so the launcher getters return null rather than an
		// empty list.
		if(launcher.isEmpty())
			launcherRegular[0] = null;
		else
			launcherRegular[0] = launcher;
		// The remaining arguments are printed again through printArgs, so they are re-quoted and
		// newline-joined with no trailing newline.
		launcherRegular[1] = printArgs(validArgs, null);
		return launcherRegular;
	}

	public void setCancelled(boolean cancel) {
		this.cancelled = cancel;
	}

	public static Set<String> getMultiFlags() {
		return multiFlags;
	}

	public void setExcludedPaths(Set<String> excluded) {
		// Kept by reference; the set is read each time the translation line is built while no
		// cached text exists.
		this.excludedPaths = excluded;
	}

	public void clearRulepackArgs() {
		// Unlike setOutPutFile, this removes every -rules and -no-default-rules entry, not just
		// the first.
		final Iterator<SCAArgument> iterator = scanArgs.iterator();
		while(iterator.hasNext()){
			final SCAArgument scaArgument = iterator.next();
			final String flag = scaArgument.getFlag();
			if(RULES_FLAG.equals(flag) || NO_DEFAULT_RULES.equals(flag))
				iterator.remove();
		}
	}

	public List<String> getTranslationLauncherArgs() {
		// Null until launcher args have been extracted from some text, or when none were found.
		return translationLauncherArgs;
	}

	public List<String> getScanLauncherArgs() {
		return scanLauncherArgs;
	}
}
