/*
 * Implements the RC4 stream cipher: createState runs the key schedule from a string key, and
 * rc4Crypt XORs bytes with the keystream in place, saving its position back into the state so
 * later calls continue the same stream. rc4Decrypt builds a fresh state from the built-in key on
 * every call, so each call starts at the beginning of the stream.
 */
package crypto;

/**
 * rc4加密
 */
public abstract class Rc4Util
{
    private static final String RC4_KEY = "RC4_KEY_PLACEHOLDER";
    
    public static Rc4State createState(String aKey)
    {
        if(aKey == null)
        {
            return null;
        }
        
        Rc4State state = new Rc4State();
        for(int i = 0; i < 256; i++)
        {
            state.sbox[i] = i;
        }
        int j = 0;
        state.index = 0;
        state.accumulator = 0;
        
        for(int i = 0; i < 256; ++i)
        {
            try{
                // Key characters are used by their UTF-16 value; an empty key makes the modulo
                // throw ArithmeticException, which is caught here and returned as null.
                j = (aKey.charAt(i % aKey.length()) + state.sbox[i] + j) % 256;
                int temp = state.sbox[i];
                state.sbox[i] = state.sbox[j];
                state.sbox[j] = temp;
            }catch (Exception e) {
                return null;
            }
        }
        return state;
    }
    
    public static byte[] rc4Decrypt(byte[] toPlain)
    {
        if(toPlain == null){
            return null;
        }
        Rc4State lState = createState(RC4_KEY);
        if(lState == null)
        {
            return null;
        }
        return rc4Crypt(toPlain,lState);
    }
     
    // 就地加解密，并保存状态以便继续使用
    public static byte[] rc4Crypt(byte[] inOutMessageArray, Rc4State state) {   
        if(inOutMessageArray == null|| state == null){   
            return null;
        }   
        int i = state.index;   
        int j = state.accumulator;   
        for(int n = 0; n < inOutMessageArray.length; n++)   
        {   
            i = (i + 1) % 256;   
            int t = state.sbox[i];   
            j = (j + t) % 256;   
            state.sbox[i] = state.sbox[j];   
            state.sbox[j] = t;   
            int k = (state.sbox[i] + t) % 256;   
            // Encrypting and decrypting are the same XOR, so feeding the output back through a
            // fresh state with the same key restores the input.
            inOutMessageArray[n] = (byte)(inOutMessageArray[n] ^ state.sbox[k]);   
        }   
        state.index = i;   
        state.accumulator = j;   
        return inOutMessageArray;   
    }  
    
    public static class Rc4State{   
        public int index;   
        public int accumulator; 
        public int[] sbox = new int[256];   
    }  
}
