/*
 * Shows the confirmation after a recovery code has been sent by email or by SMS, as chosen by the
 * "isEmail" extra. onCreate reads the extras into fields before init uses them to set the title,
 * image and subtitle, so that order must hold. The subtitle is three coloured pieces joined
 * together: an intro string, the "strReplace" value and a closing string. Both buttons and the
 * back key close the screen.
 */
package com.rennetec.iii.ui.recoverPassword

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.databinding.ActivitySendSuccessBinding

class SendSuccessActivity : BaseActivity() {

    /**
     * In the email branch this picks the validation wording over the sent wording; only init reads
     * it.
     */
    private var isValidate:Boolean = false
    /**
     * This is the value shown in the middle of the subtitle. A missing extra becomes an empty
     * string, leaving only the intro, two spaces and the closing text.
     */
    private var strReplace = ""
    private var isEmail = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        val binding: ActivitySendSuccessBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_send_success)

        isEmail = intent.getBooleanExtra("isEmail",false)
        strReplace = intent.getStringExtra("strReplace")?:""

        init(binding)

        binding.sendBack.setOnClickListener { returnScreen() }
        binding.sendContinue.setOnClickListener { returnScreen() }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun init(binding: ActivitySendSuccessBinding){
        if (isEmail) {
            binding.sendTitle.text = applicationContext.resources?.getString(R.string.send_status_title_mail)
            if (isValidate) {
                // Each piece gets one ForegroundColorSpan over its whole length.
                // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing over text appended after
                // it, so every piece keeps its own colour.
                var txt = SpannableString( applicationContext.getString(R.string.success_validate_email_1)+" ")
                var color = ContextCompat.getColor(applicationContext, R.color.textInformation)
                txt.setSpan(ForegroundColorSpan(color),0, txt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The first piece is assigned with text, which replaces anything already in the
                // view; the next two are appended after it.
                binding.sendSubtitle.text = txt

                txt = SpannableString( strReplace+" ")
                color = ContextCompat.getColor(applicationContext, R.color.normalText)
                txt.setSpan(ForegroundColorSpan(color),0, txt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.sendSubtitle.append(txt)

                txt = SpannableString( applicationContext.getString(R.string.success_validate_email_2))
                color = ContextCompat.getColor(applicationContext, R.color.textInformation)
                txt.setSpan(ForegroundColorSpan(color),0, txt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.sendSubtitle.append(txt)
            }
            else {
                // Uses the same three-piece layout as the validation case, but with the strings
                // that say the email was sent.
                var txt = SpannableString( applicationContext.getString(R.string.send_status_subtitle_mail_1)+" ")
                var color = ContextCompat.getColor(applicationContext, R.color.textInformation)
                txt.setSpan(ForegroundColorSpan(color),0, txt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.sendSubtitle.text = txt

                txt = SpannableString( strReplace+" ")
                color = ContextCompat.getColor(applicationContext, R.color.normalText)
                txt.setSpan(ForegroundColorSpan(color),0, txt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.sendSubtitle.append(txt)

                txt = SpannableString( applicationContext.getString(R.string.send_status_subtitle_mail_2))
                color = ContextCompat.getColor(applicationContext, R.color.textInformation)
                txt.setSpan(ForegroundColorSpan(color),0, txt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.sendSubtitle.append(txt)
            }

            // The email and phone branches differ only in their strings and in this image.
            binding.sendImage.background = ContextCompat.getDrawable(
                applicationContext,
                R.drawable.ic_send_mail
            )
        }
        else {
            // The SMS branch uses the same title, three-piece subtitle and image steps, with phone
            // strings and the SMS drawable.
            binding.sendTitle.text = applicationContext.getString(R.string.send_status_title_phone)
            var txt =
                SpannableString(applicationContext.getString(R.string.send_status_subtitle_phone_1) + " ")
            var color = ContextCompat.getColor(applicationContext, R.color.textInformation)
            txt.setSpan(
                ForegroundColorSpan(color),
                0,
                txt.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.sendSubtitle.text = txt

            txt = SpannableString(strReplace + " ")
            color = ContextCompat.getColor(applicationContext, R.color.normalText)
            txt.setSpan(
                ForegroundColorSpan(color),
                0,
                txt.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.sendSubtitle.append(txt)

            txt =
                SpannableString(applicationContext.getString(R.string.send_status_subtitle_phone_2))
            color = ContextCompat.getColor(applicationContext, R.color.textInformation)
            txt.setSpan(
                ForegroundColorSpan(color),
                0,
                txt.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.sendSubtitle.append(txt)

            binding.sendImage.background = ContextCompat.getDrawable(
                applicationContext,
                R.drawable.ic_send_sms
            )
        }
    }

    /**
     * Both buttons go through onBackPressed, so they leave the screen exactly as the back key
     * does.
     */
    private fun returnScreen(){
        onBackPressed()
    }

    override fun internetChanges(fieldConnection: FieldConnection.FieldConnectionData) {
    }
}
