/*
 * Builds a grid of contact entries from the fixed values in Configuration and opens the matching
 * system intent when an entry is tapped. On every start the list is rebuilt and any value that is
 * an empty string is skipped, so only configured entries appear, in a fixed order. The adapter
 * gets this list along with a click callback. The callback picks its action by the entry's key, so
 * the labels added here and the keys it checks must match exactly.
 */
package br.com.mimedex.sigacomunicacao.Controller.Contacts

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import br.com.mimedex.sigacomunicacao.Adapter.ContactsAdapter
import br.com.mimedex.sigacomunicacao.Controller.Configuration.Configuration.Companion.email
import br.com.mimedex.sigacomunicacao.Controller.Configuration.Configuration.Companion.endereco
import br.com.mimedex.sigacomunicacao.Controller.Configuration.Configuration.Companion.facebook
import br.com.mimedex.sigacomunicacao.Controller.Configuration.Configuration.Companion.instagram
import br.com.mimedex.sigacomunicacao.Controller.Configuration.Configuration.Companion.telefone
import br.com.mimedex.sigacomunicacao.Controller.Configuration.Configuration.Companion.twitter
import br.com.mimedex.sigacomunicacao.Controller.Configuration.Configuration.Companion.whatsapp
import br.com.mimedex.sigacomunicacao.Controller.Configuration.Configuration.Companion.youtube
import br.com.mimedex.sigacomunicacao.Model.Contact
import br.com.mimedex.sigacomunicacao.R

class ContactsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_contacts, container, false)
    }

    /**
     * This runs in onStart rather than onCreateView, so a new list and adapter replace the old
     * ones each time the fragment starts. view!! relies on onCreateView having already returned
     * the inflated layout.
     */
    override fun onStart() {
        super.onStart()
        val contact = ArrayList<Contact>()
        if(instagram != ""){
            contact.add(Contact("Instagram", instagram))
        }
        if(facebook != ""){
            contact.add(Contact("Facebook", facebook))
        }
        if(twitter != ""){
            contact.add(Contact("Twitter", twitter))
        }
        if(whatsapp != ""){
            contact.add(Contact("Whatsapp", whatsapp))
        }
        if(youtube != ""){
            contact.add(Contact("YouTube", youtube))
        }
        if(email != ""){
            contact.add(Contact("E-mail", email))
        }
        if(endereco != ""){
            contact.add(Contact("Endereço", endereco))
        }
        if(telefone != ""){
            contact.add(Contact("Telefone", telefone))
        }
        // The grid has three columns, so five configured entries fill rows of 3 and 2.
        val mLayoutManager = GridLayoutManager(context, 3)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = mLayoutManager
        val mAdapter = ContactsAdapter(contact, context!!)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        // Keys that match none of the named branches (Instagram, Facebook, Twitter, YouTube) fall
        // to the last branch, which opens the value directly as a URL.
        mAdapter.clickItem{ item ->
            if(item.key == "Endereço")
            {
                // The address text is appended to a map search URL and handed to whatever app
                // handles ACTION_VIEW for it.
                val uri: Uri = Uri.parse("https://www.google.com/maps/search/" + item.value)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }else if(item.key == "E-mail"){
                // ACTION_SENDTO with a mailto URI offers only apps that handle that scheme, and
                // the configured address becomes the recipient.
                val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", item.value, null))
                // Not every device has an app for mailto: links.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, R.string.no_email_app, Toast.LENGTH_SHORT).show()
                }
            }else if(item.key == "Telefone"){
                val uri: Uri = Uri.parse("tel:"+ item.value)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }else if(item.key == "Whatsapp"){
                // The number is placed in the phone query parameter of a messaging web link that
                // opens through ACTION_VIEW.
                val uri: Uri = Uri.parse("https://api.whatsapp.com/send?phone="+ item.value)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context!!.startActivity(intent)
            }else{
                val uri: Uri = Uri.parse(item.value)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }
    }

    /**
     * Factory that returns a new instance with no arguments set.
     */
    companion object {
        fun newInstance(): ContactsFragment {
            return ContactsFragment()
        }
    }
}
