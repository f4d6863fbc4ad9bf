package miratix.com.zstax;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import miratix.com.zstax.util.Check;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FrameTest {
    @Test
    public void bankCardCheckDigit() {
        assertTrue(Check.checkBankCard("79927398713"));
        assertFalse(Check.checkBankCard("79927398710"));
    }
}
