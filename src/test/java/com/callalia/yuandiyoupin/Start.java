package com.callalia.yuandiyoupin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/**
 * The start command: mvn -q test -Dtest=Start [-Dsteps=FILE]. Runs the app under Robolectric against
 * the stand-in mall server and follows the steps file, one step a line (# starts a comment). With no
 * file it shows the splash, accepts the agreement and shows the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        String file = System.getProperty("steps", "");
        List<String> steps = file.isEmpty() ? Arrays.asList("show", "tap tv_ok", "wait", "show")
                : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8);
        AppDriver driver = new AppDriver().launch();
        driver.waitIdle();
        for (String line : steps) {
            if (line.trim().isEmpty() || line.trim().startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            System.out.print(driver.step(line));
        }
    }
}
