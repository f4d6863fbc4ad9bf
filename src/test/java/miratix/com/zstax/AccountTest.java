package miratix.com.zstax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.bean.User;

/** The account jobs. */
public class AccountTest extends AppTest {

    @Test
    public void smsLoginMakesTheAccountAndKeepsItsToken() {
        laterRun();
        signIn("13900000011");
        User user = BaseApplication.instance.getUser_2();
        assertEquals("13900000011", user.getMobile());
        assertNotNull(user.getAccessToken());
    }
}
