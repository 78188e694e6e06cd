/*
 * Inflates item_contact into the parent without attaching it, leaving that to the RecyclerView,
 * and binds a Contact to whichever holder is passed in.
 */
package br.com.mimedex.sigacomunicacao.Holder

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import br.com.mimedex.sigacomunicacao.Model.Contact
import br.com.mimedex.sigacomunicacao.R

/**
 * One cell of the contacts grid: shows the contact's key and hands a tap on the cell to onClick.
 */
class ContentHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_contact, parent, false)) {

    /**
     * bindItems writes into the holder argument, not this one; with a null onClick the cell still
     * takes taps but does nothing.
     */
    fun bindItems(holder: ContentHolder, contact: Contact, onClick: ((Contact) -> Unit)?) {
        holder.itemView.findViewById<TextView>(R.id.key).text = contact.key
        holder.itemView.setOnClickListener { onClick?.invoke(contact) }
    }
}
