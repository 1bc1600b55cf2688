/*
 * Encrypts strings with AES in CBC mode with PKCS5 padding and carries the ciphertext as uppercase
 * hex text. The AES key is produced on each call by running a built-in byte array through Rc4Util,
 * and both directions use an IV of block-size zero bytes, so encrypt and decrypt invert each other
 * when given the same key bytes. The string entry points swallow every exception and return null
 * instead.
 */
package crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesUtil
{

    /**
     * 
     *描述:加密AES <br>
     */
    public static String encrypt(String param){
        byte[] result = null;
        try
        {
            // Text is encoded with the platform default charset, the same one decrypt uses to
            // rebuild it; a null param throws here and ends as a null return.
            result = aesEncrypt(getKey(),param.getBytes());  
        }
        catch (Exception e)
        { 
        }
        return result==null?null:toHex(result);
    }
    
    /** 
     *
     *描述: 将byte[]转为十六进制字符串 <br>
     */
    public static String toHex(byte[] bytes){
        if(bytes ==null){
            return "";
        }
        StringBuffer sp =new StringBuffer(bytes.length * 2);
        for(int i=0;i < bytes.length;i++){
            appendHexByte(sp,bytes[i]);
        }
        return sp.toString();
    }
    
    /**
     * Shifting then masking with 0x0f drops the sign extension of negative bytes: 0xA3 (-93) gives
     * 'A' from the high nibble and '3' from the low, so every byte yields exactly two characters.
     */
    public static void appendHexByte(StringBuffer sp,byte aByte){
        sp.append("0123456789ABCDEF".charAt((aByte >> 4) & 0x0f));
        sp.append("0123456789ABCDEF".charAt((aByte >> 0) & 0x0f));
    }

    public static byte[] getKey()
    {
        // key placeholder
        byte[] key = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        key = Rc4Util.rc4Decrypt(key);
        return key;
    }
    
    /** 
     *
     *描述:将16进制转换为二进制 <br>
     */
    public static byte[] hexToBytes(String hexStr){  
        // An odd-length input silently drops its last character, and a non-hex pair throws
        // NumberFormatException, which decrypt turns into null; "FF" parses to 255 and byteValue
        // wraps it to -1.
        byte[] bytes = new byte[hexStr.length() / 2];  
        for(int i = 0; i < bytes.length; i++){  
            bytes[i] = (byte)Integer.valueOf(hexStr.substring(2 * i, 2 * i + 2), 16).byteValue();  
        }  
        return bytes;  
    }  
  
    public static byte[] aesEncrypt(byte[] sKey, byte[] msg)   
            throws InvalidAlgorithmParameterException, InvalidKeyException,   
            NoSuchAlgorithmException, BadPaddingException,   
            IllegalBlockSizeException, NoSuchPaddingException {   
        // The key must be 16, 24 or 32 bytes or init throws InvalidKeyException; getKey's 16 bytes
        // select AES-128, and padding turns a 5-byte message into 16 bytes, or 32 hex characters.
        SecretKeySpec skeySpec = new SecretKeySpec(sKey, "AES");   
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");   
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec,   
                new IvParameterSpec(new byte[cipher.getBlockSize()]));   
        return cipher.doFinal(msg);   
    }  
  
    public static String decrypt(String msg)   
    {   
        try
        {
            byte[] msgByte = hexToBytes(msg);
            byte[] resultByte = aesDecrypt(getKey(), msgByte);
            String result = new String(resultByte);
            return result;
        }
        catch (Exception e)
        { 
        }
        return null;
    }   
    
  
    public static byte[] aesDecrypt(byte[] sKey, byte[] msg)   
            throws InvalidAlgorithmParameterException, InvalidKeyException,   
            NoSuchAlgorithmException, BadPaddingException,   
            IllegalBlockSizeException, NoSuchPaddingException {   
        SecretKeySpec skeySpec = new SecretKeySpec(sKey, "AES");   
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");   
        cipher.init(Cipher.DECRYPT_MODE, skeySpec,   
                new IvParameterSpec(new byte[cipher.getBlockSize()]));   
        return cipher.doFinal(msg);   
    } 
}
