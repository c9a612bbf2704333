package com.selrario.classroom.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Address, feedback and login forms check input with PhoneUtils; share links are read with RegexUitls. */
public class RegexChecksTest {

    @Test
    public void phoneIsElevenDigitsStartingWith13To19() {
        assertTrue(PhoneUtils.isPhoneSimple("13812345678"));
        assertFalse(PhoneUtils.isPhoneSimple("12812345678"));
        assertFalse(PhoneUtils.isPhoneSimple("1381234567"));
        assertFalse(PhoneUtils.isPhoneSimple(null));
    }

    @Test
    public void emailNeedsUserDomainAndSuffix() {
        assertTrue(PhoneUtils.isEmail("a.b@qq.com"));
        assertFalse(PhoneUtils.isEmail("a@b"));
        assertFalse(PhoneUtils.isEmail("qq.com"));
    }

    @Test
    public void phoneIsMaskedInTheMiddle() {
        assertEquals("138****5678", PhoneUtils.hidePhoneNo("13812345678"));
    }

    @Test
    public void firstUrlIsTakenFromSharedText() {
        assertEquals("https://h5.example/courseDetail/12?ic=AB",
                RegexUitls.getUrl("打开链接 https://h5.example/courseDetail/12?ic=AB 立即学习"));
        assertEquals("", RegexUitls.getUrl("没有链接"));
    }

    @Test
    public void keywordIsTakenFromEmMarkup() {
        assertEquals("bc", RegexUitls.extractEmContent("a<em>bc</em>d"));
        assertEquals("", RegexUitls.extractEmContent("abcd"));
    }
}
