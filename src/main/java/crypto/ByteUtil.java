/*
 * Splits an int into four big-endian bytes, e.g. 258 becomes {0, 0, 1, 2}.
 */
package crypto;

public abstract class ByteUtil
{
    public static byte[] intToBytes(int v) {  
        byte[] result = new byte[4];   
        result[3] = (byte)(v % 256);   
        result[2] = (byte)((v >> 8) % 256);   
        result[1] = (byte)((v >> 16) % 256);   
        result[0] = (byte)((v >> 24) % 256);
        return result;  
    }  
}
