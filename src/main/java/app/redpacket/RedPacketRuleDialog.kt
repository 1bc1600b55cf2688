/*
 * Shows rule text from the arguments. If the text contains something shaped like an HTML opening
 * tag, it is rendered with HtmlCompat in compact mode and trimmed; otherwise it is shown verbatim.
 * A missing rule becomes an empty string.
 */
package app.redpacket

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import com.gz.common.R

/**
 * Lucky packet rule dialog.
 */
class RedPacketRuleDialog : BaseBottomDialog(R.layout.dialog_redpacket_rule) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener { onCloseClick(it) }
        view.findViewById<View>(R.id.iv_bg).isClickable = true

        val rule = arguments?.getString("rule").orEmpty()
        setText(R.id.game_description, if (htmlRegex.containsMatchIn(rule)) {
            HtmlCompat.fromHtml(rule, HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
        } else {
            rule
        })
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * Matches "<" followed by a letter up to ">", so "<p>" or "<br/>" match, but "a < b" or a
         * lone "</p>" do not.
         */
        private val htmlRegex = Regex("<[a-zA-Z][^>]*>")

        fun create(userId: String, rule: String) = RedPacketRuleDialog().apply {
            arguments = Bundle().apply {
                putString("userId", userId)
                putString("rule", rule)
            }
        }
    }
}
