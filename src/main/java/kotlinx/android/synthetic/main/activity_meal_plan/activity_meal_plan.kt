package kotlinx.android.synthetic.main.activity_meal_plan

import android.app.Activity
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.belnoza.R

/**
 * Synthetic views of activity_meal_plan (Kotlin Android Extensions): each property looks
 * up its view by id in the current content, as the plugin's generated accessors did; a view that
 * is not there throws as soon as it is used.
 */
val Activity.iv_back: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.iv_back)!!
val Activity.iv_cart: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.iv_cart)!!
val Activity.rl_iv_preference_filter: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_iv_preference_filter)!!
val Activity.rl_save_meal_plan_btn: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_save_meal_plan_btn)!!
val Activity.rv_calender: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_calender)!!
val Activity.rv_recipe_category: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_recipe_category)!!
