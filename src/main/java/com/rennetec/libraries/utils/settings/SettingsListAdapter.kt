/*
 * Supplies ListView rows from a list of pairs: each row shows the pair's string as its text and
 * uses the pair's Int as the image resource.
 */
package com.rennetec.libraries.utils.settings

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.rennetec.libraries.R

import java.util.ArrayList

import kotlin.Pair

/**
 * Adapter class for settings list
 */
class SettingsListAdapter(private val mContext: Context, private val list: ArrayList<Pair<String, Int>>) : BaseAdapter() {

    /**
     * A fresh row is inflated on every call and the recycled view is ignored; the ViewHolder lint
     * warning for this is suppressed.
     */
    @SuppressLint("ViewHolder")
    override fun getView(index: Int, view: View?, viewGroup: ViewGroup?): View {
        return LayoutInflater.from(mContext).inflate(R.layout.element_check_settings_list, viewGroup, false).apply {
            findViewById<ImageView>(R.id.settingsListIv).setImageResource(list[index].second)
            findViewById<TextView>(R.id.settingsListTvDesc).text = list[index].first
        }
    }

    override fun getItem(index: Int): Any {
        return list[index]
    }

    /**
     * Every row reports id 0, so item ids cannot tell rows apart.
     */
    override fun getItemId(index: Int): Long {
        return 0
    }

    /**
     * The count is read from the shared list on each call, so items added to that list appear once
     * the adapter is notified.
     */
    override fun getCount(): Int {
        return list.size
    }

}
