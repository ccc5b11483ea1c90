/*
 * Builds display strings and spans for the wash and loyalty screens: a redeem link, a purchase
 * sentence, a dashed code, point values with a small bold unit, and colored clickable links. Each
 * function is stateless; the span helpers change and return Android Spannable text.
 */
package com.jalvolio.cwf.util

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import com.jalvolio.cwf.models.internal_models.WashDetailsPackageInfoInternal

object StringCreator {

    private const val QR_LINK = "http://portal.example/redeem/detail?"
    private const val CODE = "code="
    private const val CARWASH = "carwashid="
    private const val EXPLAINING = "You have purchased the "

    @JvmStatic
    fun createQRLink(code: String?, washId: String?): String{
        // The query is code first, then carwashid, joined by '&'. For example, code X1 and wash 7
        // give "...?code=X1&carwashid=7".
        return QR_LINK + CODE + code + '&'+ CARWASH + washId
    }

    fun createFullWashAdress(packageName: String?, carWashName: String?, address: String?, city: String?): String{
        return EXPLAINING + packageName + " at " + carWashName + " located at " + address + ", " + city
    }

    /**
     * Inserts a dash after the third character, so "ABC123" becomes "ABC-123". Any other length
     * yields an empty string.
     */
    fun changeStringFormat(code: String): String = if (code.length==6)
        StringBuilder(code).insert(3,'-').toString()
    else ""

    @JvmStatic
    fun setSpannableText(myString: String?, info: WashDetailsPackageInfoInternal): Spannable {

        // A flag is false when loyaltyData, or its prefix or suffix, is null or empty. Either flag
        // being true selects the loyalty branch.
        val hasPrefix = info.loyaltyData?.prefix?.isNotEmpty() == true
        val hasSuffix = info.loyaltyData?.suffix?.isNotEmpty() == true

        return if (hasPrefix || hasSuffix) {
            // A null value becomes "0" with no prefix. Otherwise prefix "$" and value "120" give
            // "$120".
            var builder = if (myString==null){
                StringBuilder("0")
            } else {
                if (hasPrefix) {
                    StringBuilder(info.loyaltyData!!.prefix).append("").append(myString)
                } else {
                    StringBuilder(myString)
                }
            }
            builder = builder.append(" ")

            if (hasSuffix) {
                builder.append(info.loyaltyData!!.suffix)
            }

            val spannable = SpannableString(builder.toString())

            if (hasSuffix) {
                // The suffix is last, so its span starts at length minus suffix length. For
                // example, "$120 pts" has length 8, and the half-size bold span covers 5..8.
                val staringPoint = spannable.length - info.loyaltyData!!.suffix!!.length
                spannable.setSpan(RelativeSizeSpan(0.5f), staringPoint, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(StyleSpan(Typeface.BOLD), staringPoint, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            return spannable
        } else {
            // Without a loyalty prefix or suffix the value gets a small bold "PTS" unit
            val builder = StringBuilder(myString ?: "0")
            builder.append("PTS")
            val spannable = SpannableString(builder.toString())

            return try {
                // For example, "120" becomes "120PTS", and only the last three characters are
                // styled. If setSpan throws, the catch returns the text unstyled.
                spannable.setSpan(RelativeSizeSpan(0.5f), builder.toString().length - 3, builder.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(StyleSpan(Typeface.BOLD), builder.toString().length - 3, builder.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable
            } catch (e: Exception) {
                e.printStackTrace()
                spannable}
        }
    }

    @JvmStatic
    fun createTextWithLink(text: SpannableString, context: Context?, color: Int): SpannableString {

        // Each URLSpan stays in place and gains a CustomClickableSpan for its url plus a color
        // over the same range.
        val spans = text.getSpans(0, text.length, URLSpan::class.java)
        for (span in spans) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)

            text.setSpan(CustomClickableSpan(context, span.url), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(ForegroundColorSpan(color), start, end, 0)

        }
        return text
    }

    @JvmStatic
    fun removeTillWord(input: String, word: String?): String {
        // ("Read the terms", "the") gives "the terms". A null word throws at !!, and an absent
        // word makes indexOf -1, so substring throws.
        return input.substring(input.indexOf(word!!))
    }

    @JvmStatic
    fun setBoldText(spannableString: SpannableString, text: String, boldText: String) {
        // The index is taken from text but applied to spannableString, so both must hold the same
        // characters. Only the first match is bolded.
        val boldTextIndex = text.indexOf(boldText)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), boldTextIndex, boldTextIndex + boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
