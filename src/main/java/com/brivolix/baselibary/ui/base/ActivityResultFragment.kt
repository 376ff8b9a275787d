/*
 * Launches an Intent for a result through a fragment with no view and passes the result to the
 * caller's callback. launch creates the fragment, stores the callback and intent in its fields,
 * and adds it to the FragmentManager. onCreate registers a StartActivityForResult launcher and
 * fires the stored intent. When the result arrives, deliverResult invokes the callback and removes
 * the fragment.
 */
package com.brivolix.baselibary.ui.base

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class ActivityResultFragment : Fragment() {

    companion object {

        /**
         * 对外入口：创建 Fragment，设置回调与 Intent 后添加到 FragmentManager
         *
         * @param fragmentManager activity.supportFragmentManager
         * @param callback        对应 startActivityForResult 的回调
         * @param intent          要启动的 Intent
         */
        fun launch(
            fragmentManager: FragmentManager,
            callback: ActivityResultCallback<ActivityResult?>,intent: Intent
        ) {

            val frag = ActivityResultFragment()
            applyCallback(frag, callback)
            applyIntent(frag,intent)

            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state. Any exception from the transaction is swallowed; the fragment is then never
            // added and the callback is never invoked.
            try {
                fragmentManager.beginTransaction()
                    .add(frag, "ActivityResultFragment")
                    .commitAllowingStateLoss()
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        private fun applyCallback(
            frag: ActivityResultFragment,
            cb: ActivityResultCallback<ActivityResult?>
        ) {
            frag.setCallback(cb)
        }

        @JvmStatic
        private fun applyIntent(
            frag: ActivityResultFragment,
            cb: Intent
        ) {
            frag.setIntent(cb)
        }

        @JvmStatic
        private fun deliverResult(frag: ActivityResultFragment, result: ActivityResult) {
            frag.callback?.onActivityResult(result)
            // 处理完就移除
            try {
                frag.parentFragmentManager.beginTransaction()
                    .remove(frag)
                    .commitAllowingStateLoss()
            } catch (e: Exception) {
            }
        }
    }

    private var callback: ActivityResultCallback<ActivityResult?>? = null
    private var intent: Intent? = null
    private fun setCallback(cb: ActivityResultCallback<ActivityResult?>?) {
        callback = cb
    }

    private fun setIntent(inte: Intent?) {
        intent = inte
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate because the Activity Result API requires
        // registration before the fragment is started.
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            deliverResult(this, result)
        }

        // Without an intent from launch, nothing is started and the fragment stays attached until
        // it is destroyed.
        if (intent!=null){
            launcher.launch(intent)
        }
    }

    override fun onDestroy() {
        callback = null

        super.onDestroy()
    }

}
