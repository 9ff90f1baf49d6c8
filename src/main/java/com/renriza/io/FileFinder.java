package com.renriza.io;

import com.renriza.util.SystemUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public class FileFinder
{
    private static Logger logger = Logger.getLogger(FileFinder.class.getName());	

    private FileFinder() {}

    /**
     * Get all the files in the given directory and all of its sub-directories
     * @param fileOrDirectory This can be a file or a directory
	 * @return list of found File objects
	 * @throws SecurityException read access is denied on fileOrDirectory
     */
    public static List<File> find(String fileOrDirectory) throws SecurityException
    {
        List<File> files = new ArrayList<File>();
        // ".*" matches every file name. Patterns are always matched against the name alone, never
        // the path.
        getFileList(fileOrDirectory,Pattern.compile(".*"),files,new HashSet<String>());
        return files;
    }

    /**
     * Get files matching the filename regex in the given directory and all of 
     * its sub-directories
     * @param fileOrDirectory This can be a file or a directory
     * @param filenameRegex The regular expression to use for matching the filename
	 * @return list of found File objects
	 * @throws SecurityException read access is denied on fileOrDirectory
     */
    public static List<File> find(String fileOrDirectory, String filenameRegex)
		throws SecurityException
    {
        List<File> files = new ArrayList<File>();
        getFileList(fileOrDirectory,
            Pattern.compile(filenameRegex),files,new HashSet<String>());
        return files;
    }

    /**
     * Get all the files in the given directories and all of their sub-directories
     * @param filesOrDirectories An array of file or directory names
	 * @return list of found File objects
	 * @throws SecurityException read access is denied on any one of files or directories
     */
    public static List<File> find(String[] filesOrDirectories)
    	throws SecurityException
    {
        List<File> files = new ArrayList<File>();
        Pattern pattern = Pattern.compile(".*");
        // Each root gets its own visited set, so overlapping roots can put the same file in the
        // list twice.
        for (int i = 0;i < filesOrDirectories.length;i++)
            getFileList(filesOrDirectories[i],pattern,files,new HashSet<String>());
        return files;
    }

    /**
     * Get files matching filenameRegex in the given directories and all of their
     * sub-directories
     * @param filesOrDirectories An array of file or directory names
     * @param filenameRegex The regular expression to use for matching the filename
	 * @return list of found File objects
	 * @throws SecurityException read access is denied on any one of files or directories
     */
    public static List<File> find(String[] filesOrDirectories, String filenameRegex)
        throws SecurityException
    {
        List<File> files = new ArrayList<File>();
        Pattern pattern = Pattern.compile(filenameRegex);
        for (int i = 0;i < filesOrDirectories.length;i++)
            getFileList(filesOrDirectories[i],pattern,files,new HashSet<String>());
        return files;
    }
    
    public static List<File> findDirectory(String dir)
    {
    	return findDirectory(dir, ".*");
    }
    
    public static List<File> findDirectory(String dir, String dirRegex)
    {
    	File file = new File(dir);
    	List<File> dirs = new ArrayList<File>();
    	Set<String> dirVisited = new HashSet<String>();
    	Pattern pattern = Pattern.compile(dirRegex);
    
    	//File does not exist
    	if ( !file.exists() ) 
    	{
    		logger.severe(dir + " does not exist.");
    		return dirs;
    	}
    	
    	//It's a file not a directory
    	if ( file.isFile() ) return dirs;
    	
    	//It's a valid directory
    	findDir(file, pattern, dirs, dirVisited);
    	
    	return dirs;
    }
    
    /**
     * Adds dir itself when its name matches, then descends. Canonical paths stop cycles through
     * links; if the canonical path cannot be read, the directory is walked without being recorded.
     */
    private static void findDir(File dir, Pattern pattern, List<File> dirList, Set<String> dirVisited) throws SecurityException
    {
    	//Record the directory
        try
        {
            String dirName = dir.getCanonicalPath();
            if (dirVisited.contains(dirName)) return;
            dirVisited.add(dirName);
        }
        catch (Exception ignore) {}
        
        //Check if the directory name matches
        if ( pattern.matcher(dir.getName()).matches() )
        	dirList.add(dir);
        
        //Find the next level of sub-directory and its sub-directory
        File[] files = dir.listFiles();
        // listFiles returns null on an I/O error or denied read; such directories are skipped.
        if (files == null) return;
        
        for (int i = 0;i < files.length;i++)
        {
            if (files[i].isDirectory()) findDir(files[i],pattern,dirList,dirVisited);
        }
    }

    private static void getFileList(String fileOrDirectory, 
        Pattern pattern, List<File> fileList, Set<String> visitedDirs) throws SecurityException
    {
        File file = new File(fileOrDirectory);
        if (!file.exists())
	    {
	    	logger.severe(fileOrDirectory + " does not exist.");
    		return;
    	}	

        if (file.isFile())
        {
            if (pattern.matcher(file.getName()).matches()) fileList.add(file);
        }
        else
        {
            doFind(file,pattern,fileList,visitedDirs);
        }        
    }

    private static void doFind(File dir, Pattern pattern, List<File> fileList,
        Set<String> visitedDirs) throws SecurityException
    {

        try
        {
            String dirName = dir.getCanonicalPath();
            if (visitedDirs.contains(dirName)) return;
            visitedDirs.add(dirName);
        }
        catch (Exception ignore) {}

        File[] files = dir.listFiles();
        if (files == null) return;
        for (int i = 0;i < files.length;i++)
        {
            if (files[i].isFile()) 
            {
                if (pattern.matcher(files[i].getName()).matches()) fileList.add(files[i]);
            }
            else if (files[i].isDirectory())
            {
                doFind(files[i],pattern,fileList,visitedDirs);
            }
        }
    }
    
    public static Set<File> getFileList(String dirPattern) 
    {
    	return getFileList(dirPattern, null);
    }
    
    public static Set<File> getFileList(String dirPattern, String[] defaultFilter) 
    {
    	return getFileList(new File("."), dirPattern, defaultFilter);
    }   	
    
    public static Set<File> getFileList(File currentDirectory, String dirPattern, String[] defaultFilter)
    {
    	return getFileList(currentDirectory, dirPattern,defaultFilter,false);
    }    
    /**
     * Given a currentDirectory and a dirPattern (contains wildcard spec)
     * returns the set of files found. The platform separator in dirPattern
     * is accepted and treated as '/'.
     * 
     * The part of dirPattern before the last '/' preceding the first '*'
     * selects the base directory; it is resolved against currentDirectory
     * unless it is an absolute path. A "**" path segment matches any
     * number of directory levels.
     * 
     * @param currentDirectory - directory used to resolve relative patterns
     * @param dirPattern - contains spec of the dir to look for files
     * @param defaultFilter - extensions appended to a trailing '*', or null
     * @param ignoreCase - match names case-insensitively
     */
    public static Set<File> getFileList(File currentDirectory, 
							            String dirPattern, 
							            String[] defaultFilter,
							            boolean ignoreCase)
    {
    	// Use / instead of \\
    	StringBuffer sb =new StringBuffer(dirPattern=dirPattern.replace(File.separatorChar, '/'));
    	Set<File> retVal = new HashSet<File>();
    	
    	File baseDir;
    	if (dirPattern.charAt(0) != '*') {
	    	// Strip the dirpattern until before the wildcard (*) char
		    int sep;
		    int star = dirPattern.indexOf('*');
		    if (star == -1)
		    {
		    	sep = dirPattern.lastIndexOf('/');
		    }
		    else
		    {
		        sep = dirPattern.substring(0, star).lastIndexOf('/');
		    }
		
		    File f;
		    if (sep != -1)
		    {
		        String firstDir = dirPattern.substring(0, sep+1);
				f = new File(firstDir);
				if (!f.isAbsolute()) {
					f = new File(currentDirectory,firstDir);
				}
			}
	    	else f = currentDirectory;
		    
		    // A missing base directory yields an empty set.
		    if (!f.exists()) 
		    	return retVal;
	    	
	    	
	    	sb.delete(0, sep+1);
		    baseDir = f;		
    	}
    	else baseDir = currentDirectory;
	    collectFiles(retVal, baseDir, sb, defaultFilter,new HashSet<String>(),false,ignoreCase);
    	return retVal;
    }
    
    /**
     * Collects files below baseDir matching the '/'-separated pattern.
     * 
     * Wildcard match:
     * *  match anything within one path segment
     * ** as a whole segment, match any number of directory levels
     * 
     * A trailing '*' is restricted to the extensions in defaultFilter when
     * one is given; an empty extension also admits names without a dot.
     */
    private static void collectFiles(Set<File> fileSet, File baseDir, StringBuffer pattern,  
    								 String[] defaultFilter, Set<String> visitedDirs, boolean recurse)
    
    {
    	collectFiles(fileSet,baseDir,pattern,defaultFilter,visitedDirs,recurse,false);
    }
    
    private static void collectFiles(Set<File> fileSet, File baseDir, StringBuffer pattern,  
								     String[] defaultFilter, Set<String> visitedDirs, boolean recurse, boolean ignoreCase) {
	
    	try { 
			// A directory already searched with the same remaining pattern, or an empty remaining
			// pattern, ends the search here; a path that cannot be canonicalized is skipped.
			if (visitedDirs.contains(baseDir.getCanonicalPath() + '\0' + recurse + pattern) || pattern == null || pattern.length() == 0) 
				return;

			visitedDirs.add(baseDir.getCanonicalPath() + '\0' + recurse + pattern);
		}
		catch (IOException ioe) { return;  } 
		
		while (pattern.indexOf("**")==0) {
			if (pattern.length() < 3 || pattern.charAt(2)!='/') 
				// "**" must be followed by '/'
				return;
	
			recurse = true;
			pattern.delete(0, 3);
		}
		
		// Now process up until the next '/'
		StringBuffer newPattern;
		String subPattern;
		int separatorIndex = pattern.indexOf("/");
		if (separatorIndex !=-1) {
			subPattern = pattern.substring(0,separatorIndex);
			newPattern = new StringBuffer(pattern.substring(separatorIndex+1));
		} else
		// it is  final chunk.
		{
			newPattern = pattern;
			subPattern = pattern.toString();
		}
	
		// Build a regex for this path segment
		StringBuilder tmp = new StringBuilder("(");
		boolean includeEmpty = false;
		// Only '*' and '.' are translated. Any other character enters the regex unchanged, so '?',
		// '+' or '[' keep their regex meaning.
		for (int i = 0; i<subPattern.length(); i++) {
			char c;
			if ((c=subPattern.charAt(i))=='*') { 
				tmp.append(".*");
				// A '*' that ends the segment takes the extension filter. Example: "*" with
				// {"java", ""} becomes (.*\.(java)|[^.]+).
				if (i == subPattern.length()-1 && defaultFilter!=null) {
					tmp.append("\\.(");
					String prefix = "";
					for (int j=0; j<defaultFilter.length; j++) {
						String ext = defaultFilter[j];
						if (ext.length()==0) includeEmpty = true;
						else { tmp.append(prefix); prefix = "|"; tmp.append(ext); }
					}
					tmp.append(")"); // close of extension group.
				}
			}
			else if (c=='.') tmp.append("\\.");
			else tmp.append(c);
		}
	
		if (includeEmpty)
			tmp.append("|[^.]+"); // also names without an extension
		tmp.append(')');
	
		// On Windows, matching is always case-insensitive, whatever ignoreCase says.
		int flags = (SystemUtil.isWindows() || ignoreCase) ? Pattern.CASE_INSENSITIVE : 0;
		Pattern p = Pattern.compile(tmp.toString(), flags);
	
		// Files are added only while matching the last segment, and never when that segment is
		// empty.
		boolean needFileMatch = separatorIndex == -1 && subPattern.length()!=0;
		
		File[] files = baseDir.listFiles();
		if (files == null) return;
	
		for (int i=0; i<files.length; i++) {
			File file = files[i];
	
			// Hidden files and directories are neither matched nor searched.
			if (file.isHidden()) continue;
	
			String fileName = file.getName();
			if (p.matcher(fileName).matches()) {
				// A matching directory is searched with the rest of the pattern. In the last
				// segment, that happens only when recursing under "**".
				if (file.isDirectory()) { 
					// match so now recurse into the sub directory
					// The next segment must match right below it, and each directory gets its own
					// copy of the rest, as a leading "**/" is taken off it there.
					if (recurse || separatorIndex != -1) 
						collectFiles(fileSet, file, new StringBuffer(newPattern), defaultFilter, visitedDirs, recurse && separatorIndex == -1,ignoreCase);
					// Under "**", it is also searched with the same pattern, as a deeper one may match.
					if (recurse && separatorIndex != -1)
						collectFiles(fileSet, file, pattern, defaultFilter, visitedDirs, recurse,ignoreCase);
				}
				else if (needFileMatch)
				{
						fileSet.add(file);					
				}
			} else if (recurse && file.isDirectory()) {
				// Under "**", a non-matching directory is searched with the same pattern, which is
				// how "**" spans any number of levels.
				collectFiles(fileSet, file, pattern, defaultFilter, visitedDirs, recurse,ignoreCase);
			}
		}
    }
	
	public static void main(String[] args) {
		// args[0] is a pattern resolved against the working directory; no extension filter
		// applies.
		Set<File> files=getFileList(args[0]); // dirPattern
		Iterator<File> iter = files.iterator();
		while (iter.hasNext()) System.out.println(iter.next());
	}
}
