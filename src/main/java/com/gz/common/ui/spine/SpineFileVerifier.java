/*
 * Computes a file's MD5 as lowercase hex and compares it with an expected string.
 * SpineAssetManager calls calculateMD5 for its skip and verify checks.
 */
package com.gz.common.ui.spine;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

/**
 * Spine文件校验辅助类
 */
public class SpineFileVerifier {
    /**
     * 计算文件的MD5值
     */
    public static String calculateMD5(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (FileInputStream input = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = input.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
        }

        byte[] md5Bytes = digest.digest();
        StringBuilder hexString = new StringBuilder();
        for (byte b : md5Bytes) {
            // Masking with 0xFF maps negative bytes into the range 0..255. The zero padding keeps
            // two digits per byte, so 0x0a becomes "0a" and the result is 32 characters long.
            String hex = Integer.toHexString(0xFF & b);
            if (hex.length() == 1) {
                hexString.append('0');
            }
            hexString.append(hex);
        }
        return hexString.toString();
    }

    /**
     * 验证文件的MD5是否匹配
     */
    public static boolean verifyFile(File file, String expectedMd5) {
        try {
            String actualMd5 = calculateMD5(file);
            // The comparison is case-sensitive, so uppercase expected hex never matches.
            return actualMd5.equals(expectedMd5);
        } catch (Exception e) {
            // A read or digest error counts as a mismatch.
            return false;
        }
    }
}
