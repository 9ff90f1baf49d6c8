package com.renriza.system;

import com.renriza.messaging.MessageManager;
import com.renriza.util.StringUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.StringTokenizer;

/**
 * Version information for this build.
 *
 */
public class Version {
    
   // FVDL (Fortify Vulnerability Data Language) version
   private static final String FVDL_VERSION = "1.11";
   
   // Auditreport version
   private static final String AUDITREPORT_VERSION = "4.1";
   
   // Fortify Project Results version
   private static final String FPR_VERSION = "1.3";
      
   // version of the SCA rules 
   private static final String RULES_VERSION = "3.11";

   /** version of the filter template. */
   public static final String FILTERTEMPLATE_VERSION = "1.1";

   /**
    * Kept when the resource is missing, its first line is empty or absent, or reading fails.
    */
   private static String DEFAULT_VERSION = "0.0.0.0000"; // used when no version can be read

   private static String releaseDate = "01/01/2076";

   
   public static class Product {
      
      /**
       * Static initializers run in textual order, so this is 1 before the constants below are
       * built. PROJECT gets 1, SCA 2, and so on up to RUNTIME at 6. If this were declared after
       * them, they would be numbered from 0.
       */
      private static int enumCount = 1;
      
      private int enumVal;
      private String name;
      private String version;
      
      private Product(String productName) {
         this.name = productName;
         this.enumVal = enumCount;
         enumCount++;
         // Each constant loads its version once, from the resource "version-" plus its name, for
         // example "version-sca".
         this.version = Version.loadVersion("version-" + name);
      }
      
      public String toString() {
         return this.name;
      }
      
      public int toInt() {
         return this.enumVal;
      }
      
      /**
       * The constants are shared, so this changes the version every caller sees.
       */
      public void setVersion(String version) {
         this.version = version;
      }
      
      public String getVersion() {
         return this.version;
      }
      
      public static final Product PROJECT = new Product("project");
      public static final Product SCA = new Product("sca");
      public static final Product SERVER = new Product("360server");
      public static final Product PTA = new Product("pta");
      public static final Product RTA = new Product("rta");
      public static final Product RUNTIME = new Product("runtime");      
   }
   
   
   /**
    * @return The version for one of the Fortify products.
    * @see #getVersion() */
   public static String getVersion(Product product) {
      return product.getVersion();
   }
   
   
   /**
    * @return The version string for SCA.
    * @see #getVersion(Product) */
   public static String getVersion() {
      return getVersion(Product.SCA);
   }


   /**
    * Produce the major version number.
    * <p>
    * This is the first two dotted parts of the version string.
    * </p>
    *
    * <p>
    * So for example, a full version for SCA might be 1.0.3.1234.
    * Then the major part of that is 1.0 and getMajorVersion() returns
    * 1.0 for that string.
    * </p>
    *
    * @param  product the product whose version is used
    * @return the first two parts of the version string.
    */
   public static String getMajorVersion(Product product) {
      return getMajorVersion(getVersion(product));
   }
   
   
   /**
    * Produce the major version number.
    * <p>
    * This is the first two dotted parts of the version string.
    * </p>
    *
    * <p>
    * So for example, a full version for SCA might be 1.0.3.1234.
    * Then the major part of that is 1.0 and getMajorVersion() returns
    * 1.0 for that string.
    * </p>
    *
    * @param  version a String containing a version number.  should be in the format major.minor.feature.build.  
    * @return the first two parts of the version string.
    */
   public static String getMajorVersion(String version) {
      // shortcut for version string of zero length
      if (StringUtil.isEmpty(version)) {
         // An empty version is returned unchanged.
         return version;
      }

      // find the second '.' in the version
      int first = version.indexOf(".");
      if (first != -1) {
         int second = version.indexOf(".", first+1);
         if (second != -1) {
            // Cuts at the second dot: "1.0.3.1234" gives "1.0". With fewer than two dots the whole
            // string is returned, so "2.5" stays "2.5".
            return version.substring(0, second);
         }
      }
      
      // shouldn't get here - 
      // return the version - prolly an old one
      return version;
   }


   /** Produce the major version number.
    * <p>This is the first two dotted parts of the version string.
    *
    * <p>So for example, a full version for SCA might be 1.0.3.1234.
    * Then the major part of that is 1.0 and getMajorVersion() returns 1.0 for
    * that string.  */
   public static String getMajorVersion() {
      return getMajorVersion(Product.SCA);
   }



   /**
    * Cuts at the third dot: "1.0.3.1234" gives "1.0.3", while "1.0.3" is returned whole. There is
    * no empty check, so a null version throws.
    */
   public static String getMajorAndMinorVersion(Product product) {
      String version = getVersion(product);

      // find the third '.' in the version
      int first = version.indexOf(".");
      if( first != -1) {
         int second = version.indexOf(".", first+1);
         if( second != -1) {
            int third = version.indexOf(".", second+1);
            if(third != -1) {
               return version.substring(0, third);
            }
         }
      }
      // shouldn't get here - 
      // return the version - prolly an old one
      return version; 
   }  

      
   /**
    * @return The version for one of the Fortify products.
    * @see #getVersion(Product)
    */
   public static String getVersionString(Product product) {
      return getVersion(product);
   }
   
   
   /**
    * @return String version of SCA
    * @see #getVersion()
   */
   public static String getVersionString() {
      return getVersion(Product.SCA);
   }

   
   /** @return the release date */
   public static String getReleaseDate() {
      return releaseDate;
   }

   
   /**
    * returns the FVDL version string.
    *
    * @return FVDL version string
    */
   public static String getFVDLVersion() {
      return FVDL_VERSION;
   }

   
   /**
    * returns the FPR version string.
    *
    * @return FPR version string
    */
   public static String getFPRVersion() {
      return FPR_VERSION;
   }


   /**
    * returns the Auditreport version string.
    *
    * @return auditreport version string
    */
   public static String getAuditreportVersion() {
      return AUDITREPORT_VERSION;
   }


   /**
    * returns the rules version string.
    *
    * @return the rules version string
    */
   public static String getRulesVersion() {
      return RULES_VERSION;
   }


   /**
    * returns  the filter template version.
    *
    * @return the version of the filter template
    */
   public static String getFilterTemplateVersion() {
      return FILTERTEMPLATE_VERSION;
   }


   /**
    * Compares one version to another.  Returns a negative number if the first
    * one is lower, 0 if they're the same, otherwise a positive number.
    *
    * @param thisVersion the first version to compare
    * @param otherVersion the version to compare against
    * @return negative if the first one is lower than the second, 0 if they're the
    * same, positive otherwise.
    */
    public static int compareVersions(String thisVersion, String otherVersion) {

       // Null and empty are treated as "0", so they compare equal to "0.0".
       if (thisVersion == null || thisVersion.equals("")) {
          thisVersion = "0";
       }
       // StringTokenizer treats the delimiter as a set of characters, so this splits on both
       // backslash and dot.
       StringTokenizer thisVerTokens = new StringTokenizer(thisVersion, "\\.");
       /**
        * tokenize both versions.  for each part,
        * if the tokens are both numbers, just compare the integers.
        * otherwise, compare the strings.
        */
       if (otherVersion == null || otherVersion.equals("")) {
          otherVersion = "0";
       }
       StringTokenizer otherVerTokens = new StringTokenizer(otherVersion, "\\.");
       
       return compareTokenStreams(thisVerTokens, otherVerTokens, true);
    }

    private static int compareTokenStreams(
          StringTokenizer thisVerTokens,
          StringTokenizer otherVerTokens,
          boolean fallbackToUnderscore) {
       /**
        * get the max version number we can compare so there's no exception
        */
       int numComparableTokens = Math.min(otherVerTokens.countTokens(), thisVerTokens.countTokens());
       // Tokens are compared pairwise up to the shorter length, and the first difference decides.
       for (int i = 0; i < numComparableTokens; i++) {
          String thisVerTokS = thisVerTokens.nextToken();
          String otherVerTokS = otherVerTokens.nextToken();
          int tokenComparison = compareTokens(thisVerTokS, otherVerTokS, fallbackToUnderscore);
          if (tokenComparison != 0) {
             return tokenComparison;
          }
       }
       StringTokenizer checker;
       int possibleAnswer;
       // With equal prefixes, leftover tokens that are all zero mean equal, so "1.0.0" vs "1.0"
       // gives 0. Any nonzero or non-numeric leftover makes that side higher: "1.0.1" or
       // "1.0.beta" beats "1.0".
       if (thisVerTokens.hasMoreTokens()) {
          possibleAnswer = 1;
          checker = thisVerTokens;
       } else {
          possibleAnswer = -1;
          checker = otherVerTokens;
       }
       // if the remaining bits are all zeros, then equal
       // else the one with bits left is higher
       while (checker.hasMoreTokens()) {
          try {
             if (Long.parseLong(checker.nextToken()) != 0L) {
                return possibleAnswer;
             }
          } catch (NumberFormatException nfe) {
             return possibleAnswer;
          }
       }
       return 0;
    }
    
    private static int compareTokens(
          String thisVerTokS, String otherVerTokS, boolean fallbackToUnderscore) {
      // A token containing '_' on either side is split on '_' and compared one level down, with no
      // further splitting. "5_2" vs "5_10" is negative, and "5" vs "5_1" is negative because of
      // the leftover 1.
      if (fallbackToUnderscore
       && (thisVerTokS.indexOf("_") != -1 || otherVerTokS.indexOf("_") != -1)) {
         // xx_yy forms - compare two parts separately
         StringTokenizer thisSubtok = new StringTokenizer(thisVerTokS, "_");
         StringTokenizer otherSubtok = new StringTokenizer(otherVerTokS, "_");
         return compareTokenStreams(thisSubtok, otherSubtok, false);
      } else {
         Comparable thisVerTok;
         Comparable otherVerTok;
         try {
            // Tokens compare as numbers only when both parse as long. Otherwise both compare as
            // strings, so "10" vs "9a" is negative.
            thisVerTok = new Long(thisVerTokS);
            otherVerTok = new Long(otherVerTokS);
         } catch (NumberFormatException e) {
            // either or both are string tokens
            thisVerTok = thisVerTokS;
            otherVerTok = otherVerTokS;
         }
         return thisVerTok.compareTo(otherVerTok);
      }
    }

   private static String loadVersion(String versionResource) 
   {
      String version = DEFAULT_VERSION;
      try 
      {
         // A resource not found leaves the default in place.
         URL versionResourceUrl = (Version.class.getClassLoader()).getResource(versionResource);
         InputStream is = versionResourceUrl != null ? versionResourceUrl.openStream() : null;
         if (is != null) {
            try {
               // Only the first line is read, as UTF-8, and it is not trimmed.
               BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
               String line = br.readLine();
               if (line != null && line.length() > 0) {
                  version = line;
               }
            } finally {
               // Closed even when reading throws.
               is.close();
            }
         }
         
      }
      catch (IOException e) 
      {
         MessageManager.warn_internal("Exception reading version number", e);
      }
      return version;
   }


}
