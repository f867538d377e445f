package kotlinx.android.synthetic.main.dialog_repeat_recipe

import android.app.Dialog
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.belnoza.R
import com.belnoza.ui.widget.CustomTextView

/**
 * Synthetic views of dialog_repeat_recipe (Kotlin Android Extensions): each property looks
 * up its view by id in the current content, as the plugin's generated accessors did; a view that
 * is not there throws as soon as it is used.
 */
val Dialog.rl_repeat_done_btn: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_repeat_done_btn)!!
val Dialog.rv_repeat_calender: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_repeat_calender)!!
val Dialog.tv_repeat_cat: CustomTextView get() = findViewById<CustomTextView>(R.id.tv_repeat_cat)!!
