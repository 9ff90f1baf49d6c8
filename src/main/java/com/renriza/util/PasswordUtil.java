package com.renriza.util;

import java.security.SecureRandom;

/**
 * Utilities to check password strength and to generate random strong
 * passwords from lower case, upper case, numeric and symbol characters.
 */
public class PasswordUtil
{

    /**
     * Examine a proposed password to see if it is "strong" or not. The
     * definition of "strong" is as follows: At least 8 characters with at least
     * one upper-case character, at least one lower-case character, at least one
     * number, at least one special character
     * 
     * @param password
     *            the clear-text password to be examined
     * @return Whether the password is "weak" or not as per the criteria above
     */
    public static boolean isWeakPassword(String password)
    {
        if (password == null)
            return true;
        // Password must include an upper case char, a lower case char,
        // a number, and a symbol. It must also be at least 8 chars:
        final String hasUpper = "(.*)([A-Z])(.*)";
        final String hasLower = "(.*)([a-z])(.*)";
        final String hasNumber = "(.*)([0-9])(.*)";
        final String hasSymbol = "(.*)([^A-Za-z0-9])(.*)";

        // Weak unless all four classes are present and the length is at least 8. Any character
        // that is not an ASCII letter or digit, such as a space, counts as a symbol. '.' does not
        // match line terminators, so a password containing a newline fails every pattern and is
        // weak.
        return (!(password.matches(hasUpper) && password.matches(hasLower) && password
            .matches(hasNumber)
            && password.matches(hasSymbol) && password.length() >= 8));
    }

    /**
     * Generate a strong password comprised of lower-case, upper-case, numeric,
     * and symbol characters. It will be at least 8 characters in length
     * 
     * @return the newly generated "strong" password
     */
    public static String getClearPassword()
    {
        String clearPw = null;
        // A 10-character draw from 61 characters, 7 of them symbols, lacks a symbol with odds
        // (54/61)^10, about 30%. Retries are routine, and exhausting 10000 of them is practically
        // impossible.
        for (int i = 0; i < 10000; ++i)
        {
            clearPw = PasswordGenerator.generate(10);
            if (!isWeakPassword(clearPw))
                break;
            // Reset so the null check below tells exhaustion apart from success.
            clearPw = null;
        }
        if (clearPw == null)
        {
            throw new IllegalStateException(
                "Gave up trying to generate strong password"); //$NON-NLS-1$
        }
        return clearPw;
    }

    private static class PasswordGenerator
    {
        protected static char[] chars = "abcdefghjkmnpqrstuvwxyzABCDEFGHJKMNPQRSTUVWXYZ23456789!@#$%-+" //$NON-NLS-1$
                .toCharArray();

        /**
         * Generate random password from all available characters
         * 
         * @param length
         *            length of generated password
         * @return random generated password
         */
        public static String generate(int length)
        {
            char[] result = new char[length];
            SecureRandom r;
            r = new SecureRandom();

            for (int i = 0; i < length; i++)
            {
                // nextDouble() lies in [0, 1), so the index runs from 0 to chars.length - 1.
                result[i] = chars[((int) (r.nextDouble() * chars.length))];
            }

            return new String(result);
        }
    }
}
