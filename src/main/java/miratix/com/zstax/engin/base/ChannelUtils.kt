/*
 * Carries messages between native code and Flutter. Outgoing calls put the method name and
 * arguments in one map and send it through FlutterBoost, through every activity channel in
 * FlutterInit.flutterAcList, or both, depending on the launch engine type. Incoming single-engine
 * events reach a VoidCallback through a FlutterBoost listener whose remover sits in shared state.
 * actionMethod uses reflection to find the FlutterToNativeMethod method whose name or
 * FlutterToNative annotation matches the incoming method name, then invokes it.
 */
package miratix.com.zstax.engin.base

import android.text.TextUtils
import com.idlefish.flutterboost.EventListener
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.ListenerRemover
import com.miratix.annotation.EngineType
import kotlin.jvm.JvmStatic
import miratix.com.zstax.engine.base.FlutterToNative
import miratix.com.zstax.engine.base.FlutterToNativeMethod
import miratix.com.zstax.engine.base.LaunchEngineType
import miratix.com.zstax.engine.base.LaunchEngineTypeInstance
import miratix.com.zstax.engine.mutableEngine.flutterUtils.FlutterInit
import java.lang.reflect.Method

object ChannelUtils {

   /**
    * Holds only the most recent registration's remover.
    */
   var removeListener: ListenerRemover? = null

   @JvmField
   val gAcceptNativeMethod: String = "g_send_native_method"//原生app接收来自flutter的方法名
   @JvmStatic
   val gSendNativeMethod: String = "g_accept_native_method"//flutter接收原生的方法名
   @JvmStatic
   val gSendNativerRouteKey: String = "g_send_native_route_key"//通过flutter boost打开某页时,Map的key

   @JvmField
   val gAcceptNativeMethodKey: String = "g_send_native_method_key"//flutter传递过来的方法的key
   @JvmStatic
   var gSendAcceptNativeMethodKey: String = "g_accept_native_method_key"//原生传给flutter方法的key


//需要排除的方法，有些方法不能调用，比如equals,其他的都可以随时自由发挥
   @JvmStatic
   var me: List<String> = listOf("equals", "getClass", "hashCode", "notify", "notifyAll", "toString", "wait")

   @JvmStatic
   //向flutter传递方法
   fun sendEventToFlutter(method: String) {
      // Delegates with null args, so Flutter gets a map holding only the method key.
      sendEventToFlutter(method, null)
   }

   //向flutter传递参数与方法
   @JvmStatic
   fun sendEventToFlutter(method: String, args: Map<String, Any>?) {
      // An empty method name sends nothing.
      if (TextUtils.isEmpty(method)) return

      val paramsMap = hashMapOf<String, Any>()
      paramsMap[gSendAcceptNativeMethodKey] = method
      // Args go in after the method key, so an args entry under the same key replaces the method.
      // For example, method "x" with {"a":1} sends {"g_accept_native_method_key":"x","a":1}.
      if (args != null && args.isNotEmpty()) {
         paramsMap.putAll(args)
      }

      // Any launch type other than these three sends nothing.
      if (LaunchEngineTypeInstance.get().getLaunchEngineType() == LaunchEngineType.SingleEngine) {
         FlutterBoost.instance().sendEventToFlutter(gSendNativeMethod, paramsMap)
      } else if (LaunchEngineTypeInstance.get().getLaunchEngineType() == LaunchEngineType.MutableEngine) {
         var flutterAcList = FlutterInit.flutterAcList
         // Each activity gets the same map through its own channel; the key is not used.
         for ((key, value) in flutterAcList) {
            value.mMessageChannel.invokeMethod(gSendNativeMethod, paramsMap)
         }

      } else if (LaunchEngineTypeInstance.get().getLaunchEngineType() == LaunchEngineType.BothEngine) {
         // BothEngine sends through both the FlutterBoost path and the per-activity path.
         FlutterBoost.instance().sendEventToFlutter(gSendNativeMethod, paramsMap)
         var flutterAcList = FlutterInit.flutterAcList
         for ((key, value) in flutterAcList) {
            value.mMessageChannel.invokeMethod(gSendNativeMethod, paramsMap)
         }
      }
   }

   //单引擎从flutter获取参数、方法
   @JvmStatic
   fun registerSingleEngineFlutterEventListener(eventKey: String, call: VoidCallback) {

      var mCallback = object : EventListener {
         override fun onEvent(key: String, args: MutableMap<String, Any>) {
            call.call(key, args)
         }
      }

      // Replaces any earlier remover, so an earlier listener can no longer be removed through this
      // object.
      removeListener = FlutterBoost.instance().addEventListener(eventKey, mCallback)

   }

   @JvmStatic
   fun removeSingleEngineEventListener() {
      // removeListener stays set after remove().
      if (removeListener != null) removeListener!!.remove()
   }


   @JvmStatic
   fun actionMethod(engine: EngineType, route: String?, method: String?, map: Map<String, Any>?) {
      if (TextUtils.isEmpty(method)) return
      try {
         // 首先，获取FlutterToNativeMethod类的Class对象
         val flutterToNativeMethodClass: Class<FlutterToNativeMethod> = FlutterToNativeMethod::class.java
         // 然后，通过Class对象获取FlutterToNativeMethod类的构造函数并创建实例
         val constructor = flutterToNativeMethodClass.getDeclaredConstructor()
         // Allows a non-public no-argument constructor to be used; each call builds a new
         // instance.
         constructor.isAccessible = true
         val instance: FlutterToNativeMethod = constructor.newInstance()

         // Public methods include the inherited ones, which the "me" list filters out.
         val methods: Array<Method> = FlutterToNativeMethod::class.java.methods
         for (m in methods) {
            var methodName: String = m.name;

            if (me.contains(methodName)) continue
            // Looks up the (EngineType, String, String, HashMap) overload. If a public method has
            // no such overload, NoSuchMethodException ends the whole search in the catch below.
            val declaredMethod: Method = FlutterToNativeMethod::class.java.getDeclaredMethod(methodName, EngineType::class.java, String::class.java, String::class.java, kotlin.collections.HashMap::class.java)
            declaredMethod.isAccessible = true
            // A non-empty annotation method replaces the Java name, so a method annotated "open"
            // matches "open" and no longer matches its own name.
            if (declaredMethod.isAnnotationPresent(FlutterToNative::class.java)) {
               val annotation = declaredMethod.getAnnotation(FlutterToNative::class.java)
               var annotationMethodName = annotation.method
               if (!TextUtils.isEmpty(annotationMethodName)) methodName = annotationMethodName
            }

            // Only the first match is invoked. A map that is not a HashMap makes invoke throw.
            if (method == methodName) {
               // 调用instance对象上的对应方法
               declaredMethod.invoke(instance, engine, route, method, map)

               break
            } else {
               continue
            }

         }
      } catch (e: Exception) {
         // Reflection and invoked-method errors are only printed; the caller gets no signal.
         e.printStackTrace()

      }

   }

   //flutter接收原生传递过来的参数
   interface VoidCallback {
      /**
       * Receives the FlutterBoost event key and its arguments unchanged.
       */
      fun call(key: String?, args: MutableMap<String, Any>?)
   }

}
