/*
 * Masks listed words in text, with one cached instance per file name. Building an instance reads
 * the word file line by line into a trie of nested maps keyed by character. replaceSensitiveWord
 * walks the text and, at each position, asks checkSensitiveWord how long a match starts there. It
 * then either masks that many characters or copies one. getInstance rebuilds an instance when the
 * file's last-modified time changes.
 */
package com.selrario.classroom.widget;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 敏感词过滤（DFA）。词库为下载到应用文件目录下的文本文件，每行一个词。
 * matchType 1 最小匹配，2 最大匹配。
 */
public class CensorWordUtil {
    private static final String END = "isEnd";
    /**
     * Keyed by file name. It is only read or written inside the synchronized getInstance.
     */
    private static final Map<String, CensorWordUtil> instances = new HashMap<>();

    private final Map<Object, Object> wordMap = new HashMap<>();
    private long fileStamp;

    /** 词库文件更新（重新下载）后会重新加载 */
    public static synchronized CensorWordUtil getInstance(Context context, String fileName) {
        File file = wordFile(context, fileName);
        // A missing file gives stamp 0 and an instance with an empty trie, which returns text
        // unchanged. Once the file appears, its stamp differs and the next call reloads it.
        long stamp = file == null ? 0 : file.lastModified();
        CensorWordUtil util = instances.get(fileName);
        if (util == null || util.fileStamp != stamp) {
            util = new CensorWordUtil(file, stamp);
            instances.put(fileName, util);
        }
        return util;
    }

    private static File wordFile(Context context, String fileName) {
        if (context == null) return null;
        File file = new File(context.getFilesDir(), fileName);
        // The internal files directory is checked first; the external one is used only when the
        // file is not found there.
        if (!file.exists() && context.getExternalFilesDir(null) != null) {
            file = new File(context.getExternalFilesDir(null), fileName);
        }
        return file.exists() ? file : null;
    }

    private CensorWordUtil(File file, long stamp) {
        fileStamp = stamp;
        if (file == null) return;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                addWord(line.trim());
            }
        } catch (Exception e) {
            // A read error is printed, and the words loaded up to that point stay in the trie.
            e.printStackTrace();
        }
    }

    @SuppressWarnings("unchecked")
    private void addWord(String word) {
        if (word.isEmpty()) return;
        Map<Object, Object> node = wordMap;
        for (int i = 0; i < word.length(); i++) {
            // Keys are boxed Characters, the same as the autoboxed txt.charAt(i) used in lookups.
            // The String key END cannot clash with them.
            Character c = word.charAt(i);
            Map<Object, Object> next = (Map<Object, Object>) node.get(c);
            if (next == null) {
                next = new HashMap<>();
                node.put(c, next);
            }
            node = next;
        }
        // A node can both end a word and continue to longer ones, for example "ab" and "abc".
        node.put(END, Boolean.TRUE);
    }

    /** 从 beginIndex 开始的敏感词长度，没有则为 0 */
    @SuppressWarnings("unchecked")
    private int checkSensitiveWord(String txt, int beginIndex, int matchType) {
        Map<Object, Object> node = wordMap;
        int length = 0;
        int matched = 0;
        for (int i = beginIndex; i < txt.length(); i++) {
            node = (Map<Object, Object>) node.get(txt.charAt(i));
            if (node == null) break;
            length++;
            if (node.containsKey(END)) {
                matched = length;
                // Take the words "ab" and "abc" and the text "abcd". Type 1 stops at 2. Any other
                // type goes on through 'c' to 3, then stops at 'd', which has no child.
                if (matchType == 1) break;
            }
        }
        return matched;
    }

    public String replaceSensitiveWord(String txt, int matchType, String replaceChar) {
        if (txt == null || wordMap.isEmpty()) return txt;
        StringBuilder result = new StringBuilder();
        int i = 0;
        while (i < txt.length()) {
            int length = checkSensitiveWord(txt, i, matchType);
            if (length > 0) {
                // Each matched character is replaced by one copy of replaceChar. With "*" and type
                // 2, the example "abcd" becomes "***d".
                for (int j = 0; j < length; j++) result.append(replaceChar);
                i += length;
            } else {
                result.append(txt.charAt(i));
                i++;
            }
        }
        return result.toString();
    }
}
