/*
 * Runs a pure-tone hearing test on one ear or both, stepping through every frequency label of
 * HZProgressBar and moving the level up or down until a threshold is found for each frequency. No
 * tone is sent until the view model has read the speaker reference. After that, each sendPureTone
 * call disables the answer buttons until the view model's sendPureToneResult re-enables them, so
 * the user answers one tone at a time. Yes and No answers change the level, and saveRange adds
 * each threshold to the left or right list of one shared result builder. After the last frequency,
 * testNext either switches to the right ear or finishes, handing the built result to the view
 * model and the result screen; in binaural mode, a device event reporting a single-ear connection
 * ends the test through a dialog.
 */
package com.calrovia.linner.ha.business.hearing.ui.step

import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.bus.LiveBus
import com.calrovia.linner.ha.bus.event.HADeviceInfoEvent
import com.calrovia.linner.ha.business.hearing.ui.HearingTestActivity
import com.calrovia.linner.ha.business.hearing.viewmodel.HearingTestViewModel
import com.calrovia.linner.ha.databinding.HtHearingFragmentBinding
import com.calrovia.linner.ha.sdk.model.HAConnectMode
import com.calrovia.linner.ha.sdk.model.HASpeakerReference
import com.calrovia.linner.ha.store.HearingTestRang
import com.calrovia.linner.ha.store.HearingTestResult
import com.calrovia.linner.ha.ui.base.BaseFragment
import com.calrovia.linner.ha.ui.widget.HZProgressBar
import com.calrovia.linner.ha.ui.widget.addClickScale
import com.calrovia.linner.ha.ui.widget.dialog.HelpTipsDialog
import com.calrovia.linner.ha.ui.widget.dialog.ResetDialog
import com.calrovia.linner.ha.utils.LogUtils

/**
 * 听力测试
 *
 */
class HTHearingFragment : BaseFragment() {

    /**
     * Inflated once from the fragment's own layoutInflater and returned by viewBinding(), so every
     * binding access in this class refers to this one view tree.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { HtHearingFragmentBinding.inflate(layoutInflater) }

    private val vm by viewModels<HearingTestViewModel>()

    /**
     * The cast throws if the fragment is hosted by any other activity.
     */
    private val hearingActivity by lazy { obtainActivity() as HearingTestActivity }

    /**
     * Stays null until the view model delivers a reference; sendPureTone does nothing while it is
     * null.
     */
    private var speakerReference: HASpeakerReference? = null

    private var isTestLeft = true // 是否测试左侧

    /**
     * Starts at 0 here; initView sets the real starting level of 30.
     */
    private var currentDB = 0 // 当前db值

    private val maxDB = 100
    private var currentFrequency = 0 // 当前频率

    /**
     * Index of the last frequency label; currentFrequency runs from 0 up to this value for each
     * ear.
     */
    private val maxFrequency = HZProgressBar.progressLabel.size - 1
    private lateinit var testMode: TestMode
    /**
     * Used only as a set of levels already heard at the current frequency, since the stored count
     * is always 1.
     */
    private val dbMarkMap = HashMap<Int, Int>() // key：分贝 value：听到次数
    /**
     * Collects the ranges of both ears over the whole test and is built once, in testFinish.
     */
    private val resultBuilder = HearingTestResult.newBuilder()
    private lateinit var mAudioManager: AudioManager
    private lateinit var mAudioFocusRequest: AudioFocusRequest

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reads the mode stored by newInstance; without arguments requireArguments throws, and a
        // missing key makes the cast fail.
        testMode = requireArguments().getSerializable(KEY_MODE) as TestMode

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe()
        // Passing start as true means the test only begins once this first help dialog is
        // dismissed.
        showHelp(true)
    }

    /**
     * 监听
     */
    private fun subscribe() {
        vm.speakerReference.observe(viewLifecycleOwner) {
            // A null reference means the read failed; the test stays idle and no tone is sent.
            if (it == null) {
                showToast(R.string.tips_setting_fail)
            } else {
                speakerReference = it
                // Sends the tone for the current level and frequency as soon as the reference
                // arrives.
                sendPureTone()
            }

        }

        vm.dBFsText.observe(viewLifecycleOwner) {
        }

        LiveBus.observe(HADeviceInfoEvent::class.java)?.observe(viewLifecycleOwner) {
            // Events without device info or a connect mode are ignored.
            val info = it.info ?: return@observe
            val connectMode = info.connectMode ?: return@observe
            if (testMode == TestMode.Binaural) {
                // 双耳测试时连接模式变化，提示断开连接
                val mode = convertTestMode(connectMode)
                if (mode != testMode) {
                    showDisconnectDialog()
                }
            }
        }
        vm.sendPureToneResult.observe(viewLifecycleOwner) {
            // The view model has reported the tone result, so answers are accepted again.
            stopWave()
        }
    }

    override fun initView(view: View) {
        view.findViewById<View>(R.id.tl_custom)?.setBackgroundColor(Color.WHITE)

        view.findViewById<View>(R.id.iv_back).apply {
            isVisible = true
            setOnClickListener { onBackPressed() }
        }

        view.findViewById<View>(R.id.tv_help).apply {
            isVisible = true
            setOnClickListener { showHelp() }
        }

        // Binaural mode always starts with the left ear.
        when (testMode) {
            TestMode.Left -> {
                isTestLeft = true
                refreshEarView(true)
            }

            TestMode.Right -> {
                isTestLeft = false
                refreshEarView(false)
            }

            TestMode.Binaural -> {
                isTestLeft = true
                refreshEarView(true)
            }
        }

        binding.btnHearYes.apply {
            addClickScale()
            setOnClickListener { hearYes() }

        }

        binding.btnHearNo.apply {
            addClickScale()
            setOnClickListener { hearNo() }
        }

        // Sets the starting position: left ear unless only the right is tested, 30 dB, and the
        // first frequency label.
        isTestLeft = testMode != TestMode.Right
        currentDB = 30
        currentFrequency = 0
    }

    override fun onResume() {
        super.onResume()
        if (speakerReference == null) {
            vm.readSpeakerReference()
        }
    }

    /**
     * 发送测试音
     */
    private fun sendPureTone() {
        // No tone goes out before the reference is read; its observer sends the first one.
        val reference = speakerReference ?: return
        // Buttons are disabled here and re-enabled only by the sendPureToneResult observer.
        playWave(isTestLeft)
        binding.pgDb.setProgressWithAnimation(currentDB.toFloat())
        binding.pgHz.setProgressWithAnimation(currentFrequency.toFloat())
        binding.tvDb.text = "$currentDB" + "dB"
        binding.tvHz.text = "${convertFrequency(currentFrequency)}" + "HZ"
        // The frequency is passed as the converted label value, not as the index.
        vm.sendPureTone(isTestLeft, currentDB, convertFrequency(currentFrequency), reference)
    }

    /**
     * 停止播放测试音
     */
    private fun stopWave() {
        binding.btnHearNo.apply {
            isEnabled = true
            alpha = 1f
        }
        binding.btnHearYes.apply {
            isEnabled = true
            alpha = 1f
        }
    }

    /**
     * 播放测试音
     */
    private fun playWave(isLeft: Boolean) {
        binding.btnHearNo.apply {
            isEnabled = false
            alpha = .5f
        }
        binding.btnHearYes.apply {
            isEnabled = false
            alpha = .5f
        }
        refreshEarView(isLeft)
    }

    /**
     * 刷新耳朵，箭头显示
     * @param isLeft
     */
    private fun refreshEarView(isLeft: Boolean) {
        if (isLeft) {
            // Mirrors the head image horizontally when the left ear is tested.
            binding.ivHead.scaleX = -1f
            binding.ivArrowLeft.isVisible = true
            binding.spaceLeft.isVisible = true
            binding.spaceRight.isVisible = false
            binding.ivArrowRight.isVisible = false
            binding.tvEar.setText(R.string.str_left_ear2)
        } else {
            binding.ivHead.scaleX = 1f
            binding.ivArrowLeft.isVisible = false
            binding.spaceLeft.isVisible = false
            binding.ivArrowRight.isVisible = true
            binding.spaceRight.isVisible = true
            binding.tvEar.setText(R.string.str_right_ear2)
        }
    }

    /**
     * 听到了
     */
    private fun hearYes() {
        // Starting from 30 dB, six Yes answers in a row bring the level to 0, and the next Yes
        // saves 0 as the threshold.
        if (currentDB <= 0) {
            // 当db在0及以下时，不再继续测试
            saveRange()
            currentFrequency++
            if (currentFrequency > maxFrequency) {
                testNext()
            } else {
                sendPureTone()
            }
            return
        }
        // A level heard a second time at this frequency is taken as the threshold. Example: 30 is
        // heard and marked, 25 is not heard, 35 is heard and marked, then 30 is heard again, so 30
        // is saved.
        if (dbMarkMap.containsKey(currentDB)) {
            saveRange()
            currentFrequency++
            if (currentFrequency > maxFrequency) {
                testNext()
            } else {
                sendPureTone()
            }
            return
        }
        // 记录当前分贝
        dbMarkMap.put(currentDB, 1)
        // 分贝降低
        currentDB -= 5
        // Heard levels go down in 5 dB steps.
        sendPureTone()
    }

    /**
     * 没听到
     */
    private fun hearNo() {
        // A No at 100 dB saves 100 as the value for this frequency and moves on to the next one.
        if (currentDB >= maxDB) {
            // 达到最大分贝，进行下一频率
            saveRange()
            currentFrequency++
            if (currentFrequency > maxFrequency) {
                testNext()
            } else {
                sendPureTone()
            }
        } else {
            // Unheard levels go up in 10 dB steps, capped at maxDB; from 95 the next tone plays at
            // 100.
            currentDB += 10
            currentDB = currentDB.coerceAtMost(maxDB)
            sendPureTone()
        }
    }

    /**
     * 下一步
     */
    private fun testNext() {
        // Reached only after the last frequency of the current ear has been saved.
        if (isTestLeft) { //当前为左耳
            if (testMode == TestMode.Binaural) {
                // 双耳切换到右耳时，重新初始化分贝与频率
                isTestLeft = false
                currentDB = 30
                currentFrequency = 0
                // saveRange has already reset the level and the marks; the frequency is reset here
                // so the right ear starts from the first label.
                dbMarkMap.clear()
                sendPureTone()
            } else {
                // 完成
                testFinish()
            }
        } else { // 当前为右耳 完成
            testFinish()
        }
    }

    /**
     * 测试完成
     */
    private fun testFinish() {
        // Sending with only the reference uses the view model's defaults, the same call the exit
        // dialog uses to stop the tone.
        vm.sendPureTone(reference = speakerReference!!)
        resultBuilder.setIsUsing(false)
        resultBuilder.setCreateTime(System.currentTimeMillis())
        val result = resultBuilder.build()
        // The same built result goes to the view model and to the result screen.
        vm.applyResult(result)
        hearingActivity.replace(HTResultFragment.newInstance(result))
    }

    /**
     * 保存范围
     */
    private fun saveRange() {
        // Stores the current level as the threshold for the current frequency's label value, in
        // the left or right list depending on the ear under test.
        val range = HearingTestRang.newBuilder()
            .setDbValue(currentDB)
            .setFrequency(convertFrequency(currentFrequency))
            .build()
        if (isTestLeft) {
            resultBuilder.addLeftRange(range)
        } else {
            resultBuilder.addRightRange(range)
        }
        // Every new frequency starts again at 30 dB with no levels marked; the caller advances the
        // frequency.
        currentDB = 30
        dbMarkMap.clear()
    }

    /**
     * 频率转换
     * @param frequency
     */
    private fun convertFrequency(frequency: Int): Int {
        // The index must lie in 0..maxFrequency; callers check this bound before sending the next
        // tone.
        return HZProgressBar.progressLabel[frequency].toInt()
    }

    private fun showHelp(start: Boolean = false) {
        val dialog = HelpTipsDialog.Builder(requireContext())
            .message(getString(R.string.tips_hearing_test_step))
            .show()
        if (start) {
            // Only the opening help dialog starts the test; opening help from the toolbar just
            // shows the text again.
            dialog.setOnDismissListener {
                requestAudioFocus()
                sendPureTone()
            }
        }
    }

    /**
     * 双耳模式 设备断开
     */
    private fun showDisconnectDialog() {
        ResetDialog.Builder(requireContext())
            .title(getString(R.string.str_disconnected))
            .content(getString(R.string.tips_binaural_disconnect))
            .single()
            .rightContent(getString(R.string.str_ok))
            .rightClick { hearingActivity.back(HTPrepareFragment()) }
            .create()
            .show()
    }

    companion object {
        private const val KEY_MODE = "key_mode"

        /**
         * Stores the mode as a Serializable under KEY_MODE, which onCreateView reads back.
         */
        fun newInstance(mode: TestMode) = HTHearingFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_MODE, mode)
            }
        }

        /**
         * 测试模式
         */
        enum class TestMode {
            Left, Right, Binaural
        }
    }

    override fun onBackPressed(): Boolean {
        ResetDialog.Builder(requireContext())
            .title(getString(R.string.str_exit_test))
            .content(getString(R.string.tips_cancel_test))
            .rightClick {
                // With no reference read, no tone was sent, so there is none to stop.
                speakerReference?.let { vm.sendPureTone(reference = it) }
                hearingActivity.back(HTPrepareFragment())
            }
            .create()
            .show()
        // Returns true so the back press is consumed; only the dialog's confirm button leaves the
        // test.
        return true
    }

    override fun viewBinding(): ViewBinding {
        return binding
    }

    /**
     * 转换测试模式
     * @param mode
     */
    private fun convertTestMode(mode: HAConnectMode): TestMode {
        // Maps the device connect mode one to one, so a binaural test that sees Left or Right
        // shows the disconnect dialog.
        return when (mode) {
            HAConnectMode.Binaural -> TestMode.Binaural
            HAConnectMode.Left -> TestMode.Left
            HAConnectMode.Right -> TestMode.Right
        }
    }

    /**
     * 请求音频焦点
     */
    fun requestAudioFocus() {
        // Kept in fields so that onDestroy abandons the same request that was made here.
        mAudioManager =
            requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val mFocusChangeListener =
            AudioManager.OnAudioFocusChangeListener { focusChange ->
                when (focusChange) {
                    // The listener only logs focus changes; tone playback is not paused when focus
                    // is lost.
                    AudioManager.AUDIOFOCUS_GAIN -> {
                        LogUtils.d("当其他应用申请焦点之后又释放焦点会触发此回调")
                    }

                    AudioManager.AUDIOFOCUS_LOSS -> {
                        LogUtils.d("长时间丢失焦点")
                    }


                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        LogUtils.d("通常需要暂停音乐播放")
                    }

                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                        LogUtils.d("短暂性丢失焦点并作降音处理")
                    }
                }
            }
        mAudioFocusRequest =
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(
                        AudioAttributes.CONTENT_TYPE_MOVIE
                    ).build()
            )
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(mFocusChangeListener).build()

        // Delayed gain is accepted, so the request may be granted later instead of being refused;
        // the returned result is not checked.
        mAudioManager.requestAudioFocus(mAudioFocusRequest)
    }

    override fun onDestroy() {
        // 仅在已请求过焦点时释放
        if (::mAudioManager.isInitialized && ::mAudioFocusRequest.isInitialized) {
            mAudioManager.abandonAudioFocusRequest(mAudioFocusRequest)
        }
        super.onDestroy()
    }
}
