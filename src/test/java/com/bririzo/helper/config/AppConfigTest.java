/*
 * Plain JUnit tests with no Android runner for AppConfig's string-backed number getters, its text
 * getters that never return null, and its channel-dependent union cache directory.
 */
package com.bririzo.helper.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class AppConfigTest {
    private final AppConfig config = new AppConfig();

    @Test
    public void numbersReadUnsetAsZeroAndParseTheRest() {
        assertEquals(0, config.getTimeout());
        config.timeout = "";
        assertEquals(0, config.getTimeout());
        config.timeout = "30";
        assertEquals(30, config.getTimeout());
        config.timeout = "abc";
        // Non-numeric text is not absorbed: getTimeout lets NumberFormatException through.
        assertThrows(NumberFormatException.class, config::getTimeout);
    }

    @Test
    public void textNeverReadsNull() {
        assertEquals("", config.getTitle());
    }

    @Test
    public void unionCacheDirIsEmptyOnlyOnTheNovelChannel() {
        config.setCacheDir("cache");
        // A null name returns the configured cache directory, and so does union on any channel but
        // novel.
        assertEquals("cache", config.cacheDirFor(null));
        config.setChannel("novel");
        assertEquals("", config.cacheDirFor("union"));
        config.setChannel("other");
        assertEquals("cache", config.cacheDirFor("union"));
    }
}
