/*
 * Keeps three fragments in one container and switches between them from a bottom navigation bar by
 * hiding the shown one and showing the chosen one, so changing tabs recreates none of them. The
 * fragments are added once on first creation and found again by tag after recreation. The active
 * field records which one is visible, and every tab switch depends on it being right. The bar's
 * text and icon colors come from a state list keyed on selection, and pressing back ends the
 * process.
 */
package br.com.mimedex.sigacomunicacao.Controller.NavigationBar

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem

import br.com.mimedex.sigacomunicacao.Controller.Configuration.Configuration.Companion.primaryColor
import br.com.mimedex.sigacomunicacao.Controller.Contacts.ContactsFragment
import br.com.mimedex.sigacomunicacao.Controller.News.NewsFragment
import br.com.mimedex.sigacomunicacao.Controller.Player.Player
import br.com.mimedex.sigacomunicacao.R

import kotlin.system.exitProcess

class MainActivity : AppCompatActivity() {

    private var player : Fragment = Player()
    private var news : Fragment = NewsFragment()
    private var contacts : Fragment = ContactsFragment()
    private val fm = supportFragmentManager
    /**
     * Each tab transaction hides this fragment first, so it must always be one of the three added
     * or restored in onCreate.
     */
    var active = player


    private fun openFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private val mOnNavigationItemSelectedListener = object :
        BottomNavigationView.OnNavigationItemSelectedListener {

        // Returning true marks the tapped item as selected. Any id other than the three tabs
        // returns false, so the bar keeps its current selection.
        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.player -> {
                    // The old active fragment is hidden before active is updated, which keeps one
                    // fragment visible. Going from news to player, news is hidden, player is
                    // shown, and then active becomes player.
                    fm.beginTransaction().hide(active).show(player).commit()
                    active = player
                    return true
                }
                R.id.news -> {
                    fm.beginTransaction().hide(active).show(news).commit()
                    active = news
                    return true
                }
                R.id.contacts -> {
                    fm.beginTransaction().hide(active).show(contacts).commit()
                    active = contacts
                    return true
                }
            }
            return false
        }
    }

    @SuppressLint("Range")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val navView: BottomNavigationView = findViewById(R.id.bottomNavigation)
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        // Each fragment is added once, tagged "1" to "3". Only the player starts visible, which
        // matches the initial value of active. A recreated activity takes back the restored
        // fragments instead, with the one left visible as active.
        if (savedInstanceState == null) {
            fm.beginTransaction().add(R.id.container,player, "1").commit()
            fm.beginTransaction().add(R.id.container,news, "2").hide(news).commit()
            fm.beginTransaction().add(R.id.container,contacts, "3").hide(contacts).commit()
        } else {
            player = fm.findFragmentByTag("1")!!
            news = fm.findFragmentByTag("2")!!
            contacts = fm.findFragmentByTag("3")!!
            // first throws NoSuchElementException if none of the restored fragments is visible.
            active = listOf(player, news, contacts).first { !it.isHidden }
        }
        // The minus sign marks the not-selected state. Unselected items get light gray and the
        // selected item gets the configured primary color, so the order of the states must match
        // the order of the colors.
        val states = arrayOf(intArrayOf(-android.R.attr.state_selected), intArrayOf(android.R.attr.state_selected))
        val colors = intArrayOf(Color.LTGRAY, Color.parseColor(primaryColor))
        val myList = ColorStateList(states, colors)
        findViewById<BottomNavigationView>(R.id.bottomNavigation).itemTextColor = myList
        findViewById<BottomNavigationView>(R.id.bottomNavigation).itemIconTintList = myList

    }

    /**
     * Back finishes the activity and then ends the whole process with status 0, instead of popping
     * fragments or going back to an earlier screen.
     */
    override fun onBackPressed() {
        finish()
        exitProcess(0)
    }
}
