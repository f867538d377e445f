package kotlinx.android.synthetic.main.dialog_add_to_meal_plan

import android.app.Dialog
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.belnoza.R

/**
 * Synthetic views of dialog_add_to_meal_plan (Kotlin Android Extensions): each property looks
 * up its view by id in the current content, as the plugin's generated accessors did; a view that
 * is not there throws as soon as it is used.
 */
val Dialog.iv_collapse: ImageView get() = findViewById<ImageView>(R.id.iv_collapse)!!
val Dialog.rl_add_meal_done_btn: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_add_meal_done_btn)!!
val Dialog.rv_meal_types: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_meal_types)!!
val Dialog.rv_repeat_calender: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_repeat_calender)!!
