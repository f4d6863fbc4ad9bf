/*
 * Shows a tabbed pager of agreement or about pages, and while a sensor listener is registered it
 * switches the server environment on a strong shake. initV reads the title resource and starting
 * page from the intent. initSmart picks list1 or list2 by that title, builds one AgreementFragment
 * per label, binds the adapter to the pager and tab strip, and bolds the starting tab. Each page
 * change logs an event and re-bolds the selected tab. The shake handler cycles the app-wide
 * environment, reinitialises BaseUrl and restarts NavigationActivity in a fresh task.
 */
package miratix.com.zstax.view.activity

import android.content.Intent
import android.graphics.Typeface
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.ogaclejapan.smarttablayout.SmartTabLayout

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseUrl
import miratix.com.zstax.databinding.ActivityAgreementBinding
import miratix.com.zstax.view.fragment.AgreementFragment
import miratix.com.zstax.widget.CustomViewPager

/**
 * 关于设置
 */
class AgreementActivity : BaseActivity<ActivityAgreementBinding>(), SensorEventListener {
    /**
     * Index of the first page shown, taken from the "current" extra; it has to be below the page
     * count of 3.
     */
    var current = 0
    var list1 = listOf("注册协议", "隐私协议", "知识产权")
    var list2 = listOf("了解双运", "关于税本", "产品团队")

    /**
     * Holds the title string resource id. It picks the tab labels in both initSmart and
     * getPageTitle. Any value other than R.string.about or R.string.agreement leaves the pager
     * with no pages.
     */
    var tl = -1
    var mAdapter: FragmentPagerAdapter? = null

    //摇一摇,切换环境,用于debug记录信息
    var sensorManager: SensorManager? = null
    var sensor: Sensor? = null

    override fun getLayout(): Int {
        return R.layout.activity_agreement
    }

    override fun initVM() {}
    override fun initV() {
        // Falls back to R.string.agreement, so without a title extra the three agreement tabs are
        // shown.
        tl = intent.getIntExtra("title", R.string.agreement)
        current = intent.getIntExtra("current", 0)
        setBarTitle(tl)
        initSmart()
    }

    override fun initData() {}

    override fun initEvent() {
        findViewById<SmartTabLayout>(R.id.stl_agreement).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    // Event names follow list1's order, so positions 0 to 2 map to registration,
                    // privacy and rights whichever list is shown.
                    0 -> setEvent("agreement_registration", "", "")
                    1 -> setEvent("agreement_privacy", "", "")
                    2 -> setEvent("agreement_rights", "", "")
                }
                setTextStyle(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun initObserver() {}
    private fun initSmart() {
        val list: MutableList<Fragment> = ArrayList()

        when (tl) {
            R.string.about -> {
                for (i in list2.indices) {
                    val fragement = AgreementFragment.newInstance(list2[i])
                    if (fragement != null) {
                        // Adding at index i keeps each fragment at the same position as its label,
                        // so getPageTitle and getItem stay aligned.
                        list.add(i, fragement)
                    }
                }
            }
            R.string.agreement -> {
                for (i in list1.indices) {
                    val fragement = AgreementFragment.newInstance(list1[i])
                    if (fragement != null) {
                        list.add(i, fragement)
                    }
                }
            }
        }


        mAdapter = object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return list[position]
            }

            override fun getCount(): Int {
                return list.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return when (tl) {
                    R.string.about -> list2[position]
                    R.string.agreement -> list1[position]
                    else -> "null"
                }
            }
        }
        findViewById<CustomViewPager>(R.id.cvp_agreement).adapter = mAdapter
        findViewById<CustomViewPager>(R.id.cvp_agreement).currentItem = current
        // The tab strip is attached after the adapter is set because setViewPager builds one tab
        // per adapter page. setTextStyle runs last because getTabAt needs those tabs to exist.
        findViewById<SmartTabLayout>(R.id.stl_agreement).setViewPager(findViewById<CustomViewPager>(R.id.cvp_agreement))
        setTextStyle(current)
    }

    private fun setTextStyle(p: Int) {
        if (list1 != null) {
            // Loops over list1's indices, which also covers list2 since both hold three labels.
            // Each tab is reset to normal weight and only tab p is made bold. A tab view that is
            // not a TextView is skipped.
            for (i in list1!!.indices) {
                val tv = findViewById<SmartTabLayout>(R.id.stl_agreement).getTabAt(i) as? TextView
                if (tv != null) {
                    tv.typeface = Typeface.DEFAULT
                }
                if (i == p) {
                    if (tv != null) {
                        tv.typeface = Typeface.DEFAULT_BOLD
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (sensorManager != null) {
            // The listener is registered only when sensorManager is non-null, and onPause
            // unregisters it, so shakes are handled only while this screen is in the foreground.
            sensorManager!!.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    override fun onPause() {
        super.onPause()
        if (sensorManager != null) {
            sensorManager!!.unregisterListener(this, sensor)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    //摇一摇,切换环境,用于debug记录信息
    override fun onSensorChanged(sensorEvent: SensorEvent) {
        if (sensorEvent.sensor.type == Sensor.TYPE_ACCELEROMETER) { //获取三个方向值
            val x = sensorEvent.values[0]
            val y = sensorEvent.values[1]
            val z = sensorEvent.values[2]
            // All three axes must exceed 15 in absolute value at once. For example, x=16, y=-18,
            // z=20 triggers the switch, while x=30, y=2, z=20 does not. Accelerometer values are
            // in m/s².
            if (Math.abs(x) > 15 && Math.abs(y) > 15 && Math.abs(z) > 15) {
                // Environments cycle DEV to TEST to ONLINE and back to DEV, and BaseUrl.init runs
                // right after each new value is assigned.
                when (BaseApplication.getInstance().environment) {
                    BaseApplication.Environment.DEV -> {
                        BaseApplication.getInstance().environment = BaseApplication.Environment.TEST
                        BaseUrl.instance.init()
                    }
                    BaseApplication.Environment.TEST -> {
                        BaseApplication.getInstance().environment =
                            BaseApplication.Environment.ONLINE
                        BaseUrl.instance.init()
                    }
                    BaseApplication.Environment.ONLINE -> {
                        BaseApplication.getInstance().environment = BaseApplication.Environment.DEV
                        BaseUrl.instance.init()
                    }
                }

                val intent = Intent(this, NavigationActivity::class.java)
                // CLEAR_TASK together with NEW_TASK discards the current back stack and starts
                // NavigationActivity as the root of a new task.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
