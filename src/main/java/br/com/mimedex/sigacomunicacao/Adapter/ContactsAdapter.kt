/*
 * Shows a list of Contact items in a RecyclerView, each row built as a ContentHolder. The click
 * callback stored by clickItem is handed to every holder while it binds, so rows bound before
 * clickItem runs get the value it had then.
 */
package br.com.mimedex.sigacomunicacao.Adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import br.com.mimedex.sigacomunicacao.Holder.ContentHolder
import br.com.mimedex.sigacomunicacao.Model.Contact

@Suppress("DEPRECATION")
class ContactsAdapter(val contacts: ArrayList<Contact>, val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until clickItem runs, and passed as is to bindItems.
     */
    var mOnclick: ((Contact) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
        return ContentHolder(parent)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ContentHolder) {
            viewHolder.bindItems(viewHolder, contacts[position], mOnclick)
        }
    }

    fun clickItem(mOnclick: (Contact) -> Unit) {
        this.mOnclick = mOnclick
    }

    override fun getItemCount(): Int {
        return contacts.size
    }
}
