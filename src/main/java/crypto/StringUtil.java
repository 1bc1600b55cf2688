/*
 * Small string helpers: a pattern for runs of tab, CR and newline, a 31-based hash, and a
 * null-or-empty test.
 */
package crypto;

import java.util.regex.Pattern;

public abstract class StringUtil
{
    public static final Pattern CONTROL_CHARS_PATTERN = Pattern.compile("([\t\r\n])+");

    public static int computeHash(String s) {   
            int h = 0;   
            // Same formula as String.hashCode: "ab" gives 31*97+98 = 3105; a null s throws.
            if(s.length() > 0) {   
                    char[] val = s.toCharArray();   
                    for(int i = 0; i < val.length; i++) {   
                            h = 31 * h + val[i];   
                    }   
            }   
            return h;   
    }  
    
    public static boolean isNullOrEmpty(String str) {    
        return str == null || str.length() <= 0; 
    } 
}
