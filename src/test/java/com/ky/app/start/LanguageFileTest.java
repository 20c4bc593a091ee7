/*
 * Checks that a language file overrides the app's strings through LangResources, with format
 * arguments applied.
 */
package com.ky.app.start;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.ky.app.AppTest;
import com.ky.app.R;
import com.peldevo.base_common.utils.LangResources;
import com.peldevo.base_common.utils.LanguageUtils;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The language file: one entry a line, read up to the first broken line, and used with arguments. */
public class LanguageFileTest extends AppTest {

    @Test
    public void entriesOverrideStringsWithTheirArgumentsUntilABrokenLine() throws Exception {
        File file = new File(app().getFilesDir(), "lang.xml");
        // The broken second line stops the reading, so only ky_about_tel is taken; ky_skip and
        // main_tab_home keep their built-in texts.
        Files.write(file.toPath(), ("<resources>\n"
                + "<string name=\"ky_about_tel\">電話：%s</string>\n"
                + "<string name=\"ky_skip\" broken\n"
                + "<string name=\"main_tab_home\">首頁</string>\n"
                + "</resources>\n").getBytes(StandardCharsets.UTF_8));
        // The map belongs to a shared singleton, so it is emptied before and after to keep other
        // tests' entries out.
        LanguageUtils.getInstance().stringMap.clear();
        try {
            LanguageUtils.getInstance().fileToMap(file);
            Resources resources = new LangResources(app().getResources(), app());

            // The override keeps its %s, so the argument is filled into the file's text.
            assertEquals("電話：123", resources.getString(R.string.ky_about_tel, "123"));
            assertEquals("跳过", resources.getString(R.string.ky_skip));
            assertEquals("首页", resources.getString(R.string.main_tab_home));
        } finally {
            LanguageUtils.getInstance().stringMap.clear();
        }
    }
}
