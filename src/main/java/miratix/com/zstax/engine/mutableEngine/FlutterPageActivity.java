/*
 * Hosts Flutter pages in an activity, started either on a fresh engine or on one engine kept in
 * FlutterEngineCache under engine_id. Both launch paths pack custom data, the current user, system
 * info, a unique_id and the engine type into a list of JSON strings for the Dart entrypoint
 * mutableEngineMain. Configuring the engine registers plugins and opens a global method channel
 * whose calls go through the shared InformUpateListenerManager. On destroy the page drops its
 * launch record and tells the manager, and a cached page also tears down and evicts the cached
 * engine.
 */
package miratix.com.zstax.engine.mutableEngine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.miratix.annotation.EngineType;

import io.flutter.FlutterInjector;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.loader.FlutterLoader;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.engine.base.BaseEngineInf;
import miratix.com.zstax.engine.base.BrigeEngineSystemInfoBean;
import miratix.com.zstax.engine.base.BrigeEngineUserBean;
import miratix.com.zstax.engine.base.LaunchEngineTypeInstance;

public class FlutterPageActivity extends FlutterActivity implements BaseEngineInf {
    /**
     * Key of this page's launch record, removed through LaunchEngineTypeInstance in onDestroy.
     */
    String unique_id;


    //缓存引擎key
    static final String engineId = "engine_id";
    /**
     * The engine this activity was configured with; onDestroy destroys it only for cached
     * launches.
     */
    FlutterEngine flutterEngine;


    Map<String, Object> map;

    /**
     * Read from the intent in onCreate; decides whether onDestroy evicts and destroys the cached
     * engine.
     */
    boolean isCacheEngine = false;

    /**
     * 新引擎启动
     * @param context
     * @param route  页面路由地址 在flutter端路由相对应 比如:/yes,/no
     * @param unique_id
     * @param map
     */
    public static void lanuch(Context context,String route,String unique_id,HashMap<String,Object> map){
        // Every call gets its own new engine, so route and map reach Dart afresh each time.
        context.startActivity(lanuchForIntent(context, route, unique_id,map));
    }

    /**
     * 缓存引擎启动
     * @param context
     * @param route
     * @param unique_id
     * @param map
     */
    public static void lanuchCache(Context context,String route,String unique_id,HashMap<String,Object> map){
        // Reuses the cached engine when present, so route and map only take effect on the call
        // that creates it.
        context.startActivity(lanuchForIntentCache(context, route, unique_id,map));
    }

    private static Intent lanuchForIntent(Context context, String route, String unique_id, HashMap<String, Object> map){
        Intent intent = withNewEngine()
                .dartEntrypointArgs(flutterParameter(route,unique_id,map))
                .initialRoute(route)
                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)//不透明
                .build(context);
        // Read back in onCreate; a missing isCacheEngine extra also reads as false there.
        intent.putExtra("isCacheEngine",false);
        intent.putExtra("unique_id",unique_id);
        return intent;
    }

    private static Intent lanuchForIntentCache(Context context, String route, String unique_id, HashMap<String, Object> map) {
        //缓存引擎启动
        if (FlutterEngineCache.getInstance().get(engineId) == null) {
            // Runs only when no engine is cached: Dart starts at this call's route with its
            // arguments before any activity attaches.
            FlutterEngine engine = new FlutterEngine(context);
            // get() returns the engine itself here, because the local variable still holds it
            // strongly.
            FlutterEngine mEngine = new WeakReference<>(engine).get();
            initEngine(mEngine,route,flutterParameter(route,unique_id,map));
            // Stored under engineId so withCachedEngine can find it; onDestroy of a cached page
            // removes it again.
            FlutterEngineCache.getInstance().put(engineId,mEngine);
        }
        Intent intent = FlutterPageActivity.withCachedEngine(engineId)
                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                .build(context);
        intent.putExtra("isCacheEngine",true);
        intent.putExtra("unique_id",unique_id);
        return intent;
    }


    /**
     * The route is set on the navigation channel first because it only takes effect if set before
     * Dart starts; then mutableEngineMain from the app bundle runs with args as its entrypoint
     * arguments.
     */
    private static void initEngine(FlutterEngine engine,String route,List<String> args){
        engine.getNavigationChannel().setInitialRoute(route);
        FlutterLoader flutterLoader = FlutterInjector.instance().flutterLoader();
        DartExecutor.DartEntrypoint dartEntrypoint = new DartExecutor.DartEntrypoint(flutterLoader.findAppBundlePath(),"mutableEngineMain");
        engine.getDartExecutor().executeDartEntrypoint(dartEntrypoint,args);
    }

    /**
     * Returns four or five strings, each a one-key JSON object; the customInfo, userInfo and
     * systemInfo values are themselves JSON text, so Dart decodes twice. For maps {a=1} the first
     * string is {"customInfo":"{\"a\":1}"}; a null or empty map skips it. userInfo, systemInfo,
     * unique_id and engineType follow in that order.
     */
    private static List<String> flutterParameter(String route,String unique_id,HashMap<String, Object> maps) {
        List<String> strings = new ArrayList<>();
        Gson gson = new Gson();
        if (maps != null && maps.size()>0){
            HashMap customInfoMap = new HashMap();
            customInfoMap.put("customInfo", gson.toJson(maps));
            strings.add(gson.toJson(customInfoMap));
        }
        HashMap userInfoMap = new HashMap();
        userInfoMap.put("userInfo", gson.toJson(getBrigeEngineUserBean()));
        strings.add(gson.toJson(userInfoMap));
        HashMap systemInfoMap = new HashMap();
        systemInfoMap.put("systemInfo", gson.toJson(new BrigeEngineSystemInfoBean()));
        strings.add(gson.toJson(systemInfoMap));
        HashMap uniqueMap = new HashMap();
        uniqueMap.put("unique_id", unique_id);
        strings.add(gson.toJson(uniqueMap));
        HashMap engineTypeMap = new HashMap();
        engineTypeMap.put("engineType",EngineType.MutableEngine.name());
        strings.add(gson.toJson(engineTypeMap));
        return strings;
    }

    /**
     * With no current user it returns an empty bean; otherwise it copies twelve fields, with the
     * access token going to token and the avatar to photo.
     */
    private static BrigeEngineUserBean getBrigeEngineUserBean(){
        BrigeEngineUserBean brigeEngineUserBean = new BrigeEngineUserBean();
        if (BaseApplication.instance.getUser_2() == null){
            return brigeEngineUserBean;
        }
        brigeEngineUserBean.setUserId(BaseApplication.instance.getUser_2().getUserId());
        brigeEngineUserBean.setToken(BaseApplication.instance.getUser_2().getAccessToken());
        brigeEngineUserBean.setUsername(BaseApplication.instance.getUser_2().getUsername());
        brigeEngineUserBean.setNickName(BaseApplication.instance.getUser_2().getNickName());
        brigeEngineUserBean.setPhoto(BaseApplication.instance.getUser_2().getAvatar());
        brigeEngineUserBean.setEmail(BaseApplication.instance.getUser_2().getEmail());
        brigeEngineUserBean.setMobile(BaseApplication.instance.getUser_2().getMobile());
        brigeEngineUserBean.setUserType(BaseApplication.instance.getUser_2().getUserType());
        brigeEngineUserBean.setState(BaseApplication.instance.getUser_2().getState());
        brigeEngineUserBean.setGender(BaseApplication.instance.getUser_2().getGender());
        brigeEngineUserBean.setCompanyCode(BaseApplication.instance.getUser_2().getCompanyCode());
        brigeEngineUserBean.setCompanyName(BaseApplication.instance.getUser_2().getCompanyName());

        return brigeEngineUserBean;
    }

    /**
     * 获取define启动引擎参数
     * @param route
     * @param unique_id
     * @param stringObjectMap
     * @return
     */
    public static HashMap<String,Object> getParameterMap(String route,String unique_id,Map<String, Object> stringObjectMap) {
        // Same keys and values as flutterParameter but in one flat map, with engineType
        // SingleEngine; customInfo again appears only for a non-empty map.
        HashMap<String,Object> map = new HashMap();
        Gson gson = new Gson();
        if (stringObjectMap != null && stringObjectMap.size()>0){
            map.put("customInfo", gson.toJson(stringObjectMap));
        }
        map.put("userInfo", gson.toJson(getBrigeEngineUserBean()));
        map.put("systemInfo", gson.toJson(new BrigeEngineSystemInfoBean()));
        map.put("unique_id", unique_id);
        map.put("engineType", EngineType.SingleEngine.name());
        return map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCacheEngine = getIntent().getBooleanExtra("isCacheEngine",false);
        unique_id = getIntent().getStringExtra("unique_id");
    }

    @Override
    public void onFlutterUiDisplayed() {
        super.onFlutterUiDisplayed();
    }


    public static MyCachedEngineIntentBuilder withCachedEngine(String cachedEngineId) {
        return new MyCachedEngineIntentBuilder(FlutterPageActivity.class, cachedEngineId);
    }

    public static CCEngineIntentBuilder withNewEngine() {
        return new CCEngineIntentBuilder(FlutterPageActivity.class);
    }

    /**
     * Both builder subclasses only pass the activity class up, so the intents they build open
     * FlutterPageActivity instead of plain FlutterActivity.
     */
    public static class CCEngineIntentBuilder extends FlutterActivity.NewEngineIntentBuilder {

        protected CCEngineIntentBuilder(Class<? extends FlutterPageActivity> activityClass) {
            super(activityClass);
        }
    }

    public static class MyCachedEngineIntentBuilder extends FlutterActivity.CachedEngineIntentBuilder {

        public MyCachedEngineIntentBuilder(Class<? extends FlutterActivity> activityClass, String cachedEngineId) {
            super(activityClass, cachedEngineId);
        }
    }


    /**
     * 自定义FlutterEngine 引擎， 或作缓存
     *
     * @param flutterEngine
     */
    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        // Runs for new and cached engines alike; keeping the engine lets onDestroy destroy it
        // later.
        this.flutterEngine = flutterEngine;
        // Uses the route and entrypoint arguments that the launch intent supplied.
        initEngine(flutterEngine,getInitialRoute(),getDartEntrypointArgs());
        GeneratedPluginRegistrant.registerWith(this.flutterEngine);
        // Must run here, because onDestroy uses the manager that globalChannel sets.
        globalChannel(this.flutterEngine);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    public MethodChannel mMessageChannel;
    InformUpateListenerManager informUpdateListenerManager;

    private void globalChannel(FlutterEngine flutterEngine) {

        mMessageChannel = new MethodChannel(flutterEngine.getDartExecutor(), Constant.FlutterChannel.MessageChannelGlobal);


        // The manager is a process-wide singleton, so every page shares it and its single
        // listener.
        informUpdateListenerManager = InformUpateListenerManager.getInstance(this);
        // Hands the listener this page's route, activity and channel so it can send to Dart.
        informUpdateListenerManager.onCreate(getInitialRoute(),this,mMessageChannel);
        mMessageChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall call, MethodChannel.Result result) {

                // Each Dart call is passed on with MutableEngine and its method name; with no
                // listener set the call is dropped and result is never answered.
                informUpdateListenerManager.onUpdateData(EngineType.MutableEngine,FlutterPageActivity.this,call.method,call,result);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, keyed by the unique_id taken from the intent.
        LaunchEngineTypeInstance.Companion.get().removeLanuchEngine(EngineType.MutableEngine,unique_id);
        super.onDestroy();
        // Relies on configureFlutterEngine having set the manager; the initial route is the
        // channelId the listener receives.
        informUpdateListenerManager.onDestroy(getInitialRoute());
        if (isCacheEngine){
            // Looks up the cached engine again to detach its platform views before it is evicted
            // and destroyed.
            FlutterEngineCache.getInstance().get(engineId).getPlatformViewsController().detach();
            // The cache entry is removed and its engine destroyed when a cached page is destroyed, so
            // the next cached launch builds a fresh engine.
            FlutterEngineCache.getInstance().remove(engineId);
            flutterEngine.destroy();
        }
    }

}
