/*
 * Small static text helpers: Base64 conversion of UTF-8 strings, compact counts with a
 * ten-thousand unit, a countdown label, URL query parsing, zero padding and an image-extension
 * check. No state is kept. The only call between them is URLRequest using TruncateUrlPage to cut
 * out the query part before splitting it.
 */
package com.selrario.classroom.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class StringUtils {
    /**
     * 字符串转Base64
     *
     * @param str
     * @return
     */
    public static String strToBase64(String str) throws UnsupportedEncodingException {
        String result = "";
        // Encodes the UTF-8 bytes with DEFAULT flags, which wrap long output into lines and end it
        // with a newline. Callers comparing or embedding the result may need to trim it.
        byte[] bt = str.getBytes("UTF-8");
        result = Base64.encodeToString(bt, Base64.DEFAULT);
        return result;
    }

    /**
     * 字符串转码
     *
     * @param str
     * @return
     */
    public static String base64ToStr(String str) throws UnsupportedEncodingException {
        String result = "";
        // Decoding skips the line breaks, so output of strToBase64 round-trips. Malformed input
        // makes decode throw IllegalArgumentException.
        byte[] bt = Base64.decode(str, Base64.DEFAULT);
        result = new String(bt, "UTF-8");
        return result;
    }

    /**
     * 超过1w以上显示单位w
     */
    public static String showMoreThan1W(int number) {
        String result = "";
        // At 10000 and above, the count is divided by 10000 to two decimal places through
        // ArithUtil, passed through subZero and suffixed with "w". Below that, for example 9999,
        // the plain digits are returned, and negative numbers are returned the same way.
        if (number >= 10000) {
            String format = ArithUtil.subZero(ArithUtil.div(number, 10000.0, 2));
            result = format + "w";
        } else {
            result = Integer.toString(number);
        }
        return result;
    }

    /**
     * 超过10w以上显示单位w
     */
    public static String showMoreThan10W(int number) {
        String result = "";
        // The threshold is 100000 but the divisor is still 10000. So 99999 stays "99999" and
        // larger values get the "w" suffix.
        if (number >= 100000) {
            String format = ArithUtil.subZero(ArithUtil.div(number, 10000.0, 2));
            result = format + "w";
        } else {
            result = Integer.toString(number);
        }
        return result;
    }


    /**
     * 超过1w以上显示给定单位
     * @param type 单位
     */
    public static String showMoreThan1W(int number,String type) {
        String result = "";
        if (number >= 10000) {
            String format = ArithUtil.subZero(ArithUtil.div(number, 10000.0, 2));
            // Same as the one-argument version, with type as the suffix instead of "w".
            result = format + type;
        } else {
            result = Integer.toString(number);
        }
        return result;
    }

    /**
     * 距离可领取的剩余时间，按天、小时或分钟显示
     * @param millTime 毫秒数
     * @return
     */
    public static String afterTimeCanGetAward(long millTime) {
        String result = "";
        int day = TimeUtil.timeToDay(millTime);
        // Each unit is shown one higher than computed. For example, a day count of 2 from TimeUtil
        // reads "3天"; only a count of at least one day takes this branch.
        if (day >= 1) {
            result = (day + 1) + "天";
            return result;
        }
        int hour = TimeUtil.timeToTotalHours(millTime);
        // Hours read as hour + 1, so 5 shows "6小时". 23 stays "23小时", so the label never reaches 24
        // hours.
        if (hour >= 1 && hour != 23) {
            result = (hour + 1) + "小时";
            return result;
        } else if (hour == 23) {
            result = (hour) + "小时";
            return result;
        }
        int minute = TimeUtil.timeToTotalMinutes(millTime);
        // Minutes follow the same rule: 0 shows "1分钟" and 59 stays "59分钟". A negative value falls
        // through to the empty string.
        if (minute >= 0 && minute != 59) {
            result = (minute + 1) + "分钟";
            return result;
        } else if (minute == 59) {
            result = (minute) + "分钟";
            return result;
        }
        return result;
    }
    /**
     * 将url参数转换成map
     * @param url
     * @return
     */
    public static Map<String, String> URLRequest(String url) {
        Map<String, String> mapRequest = new HashMap<String, String>();
        String[] arrSplit=null;
        // With no query part, an empty map is returned.
        String strUrlParam= TruncateUrlPage(url);
        if(strUrlParam==null)
        {
            return mapRequest;
        }
        //每个键值为一组
        arrSplit=strUrlParam.split("[&]");
        for(String strSplit:arrSplit)
        {
            String[] arrSplitEqual=null;
            // For example, "x=1&flag" maps x to "1" and flag to "". Text after a second '=' is
            // dropped, and a repeated key keeps its last value.
            arrSplitEqual= strSplit.split("[=]");

            if(arrSplitEqual.length>1)
            {

                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
            }
            else
            {
                if(arrSplitEqual[0]!="")
                {
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }

    /**
     * 去掉url中的路径，留下请求参数部分
     * @param strURL url地址
     * @return  url请求参数部分
     */
    private static String TruncateUrlPage(String strURL)
    {
        String strAllParam=null;
        String[] arrSplit=null;
        String urlList = strURL.trim();
        // Only the text between the first and second '?' is kept. A URL with nothing after '?'
        // splits into one piece, since split drops trailing empty strings, and yields null.
        arrSplit=urlList.split("[?]");
        if(urlList.length()>1&&arrSplit.length>1)
        {
            if(arrSplit[1]!=null)
            {
                strAllParam=arrSplit[1];
            }
        }
        return strAllParam;
    }
    public static String AddZero(int number) {
        String numberString = String.valueOf(number);

        // Pads single-character results, so 5 becomes "05". 12 and -5 already have two characters
        // and are returned as is.
        if (numberString.length() == 1) {
            return "0" + number;
        } else {
            return String.valueOf(number);
        }
    }
    public static boolean isImageUrl(String url) {
        String[] imageExtensions = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};

        for (String extension : imageExtensions) {
            // The suffix test is case-insensitive, so "A.PNG" matches. Anything after the
            // extension, such as a query string, makes it fail.
            if (url.toLowerCase().endsWith(extension)) {
                return true;
            }
        }

        return false;
    }
}
