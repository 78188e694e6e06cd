/*
 * Drives MainActivity under Robolectric through its bottom bar and checks fragment visibility,
 * orientation, bar colors, the player stream, the news page and the intents sent from the contacts
 * grid. Each test gets a fresh activity built in the field initializers. tap clicks a view and
 * then drains the main looper, so fragment transactions finish before any assertion. Visibility is
 * read from fragments tagged "1", "2" and "3", which the tests show hold player, news and contacts
 * in that order.
 */
package br.com.mimedex.sigacomunicacao

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Looper.getMainLooper
import android.support.design.widget.BottomNavigationView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import android.widget.VideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

import br.com.mimedex.sigacomunicacao.Adapter.ContactsAdapter
import br.com.mimedex.sigacomunicacao.Controller.Configuration.Configuration.Companion.email
import br.com.mimedex.sigacomunicacao.Controller.Configuration.Configuration.Companion.instagram
import br.com.mimedex.sigacomunicacao.Controller.Configuration.Configuration.Companion.primaryColor
import br.com.mimedex.sigacomunicacao.Controller.Configuration.Configuration.Companion.shareText
import br.com.mimedex.sigacomunicacao.Controller.Configuration.Configuration.Companion.site
import br.com.mimedex.sigacomunicacao.Controller.Configuration.Configuration.Companion.urlStream
import br.com.mimedex.sigacomunicacao.Controller.Configuration.Configuration.Companion.whatsapp
import br.com.mimedex.sigacomunicacao.Controller.NavigationBar.MainActivity
import br.com.mimedex.sigacomunicacao.Model.Contact

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * setup() takes the activity through create, start and resume, so the three fragments and
     * their views exist before a test body runs.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    /**
     * A var, because recreate() yields a new activity that later lookups must use.
     */
    private var activity = controller.get()

    /**
     * The !! fails the test at once if any tagged fragment is missing.
     */
    private fun hidden() = listOf("1", "2", "3").map { activity.supportFragmentManager.findFragmentByTag(it)!!.isHidden }

    private fun tap(view: View) {
        view.performClick()
        // Without idling the main looper, queued fragment transactions would not have run and
        // hidden() would still report the previous tab.
        shadowOf(getMainLooper()).idle()
    }

    /**
     * nextStartedActivity removes the intent it returns, so successive calls see started
     * activities in order.
     */
    private fun opened(): Intent = shadowOf(activity).nextStartedActivity

    private fun contacts(): RecyclerView {
        tap(activity.findViewById(R.id.contacts))
        return activity.findViewById(R.id.recyclerView)
    }

    @Test
    fun startsOnThePlayerInPortraitWithTheBarInPrimaryColor() {
        assertEquals(listOf(false, true, true), hidden())
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        for (colors in listOf(bar.itemTextColor!!, bar.itemIconTintList!!)) {
            // An empty state set matches only the default entry, LTGRAY here, while state_selected
            // picks the configured primary color.
            assertEquals(Color.LTGRAY, colors.getColorForState(intArrayOf(), 0))
            assertEquals(Color.parseColor(primaryColor),
                colors.getColorForState(intArrayOf(android.R.attr.state_selected), 0))
        }
    }

    @Test
    fun tabsHideTheActiveFragmentAndShowTheChosenOne() {
        tap(activity.findViewById(R.id.contacts))
        assertEquals(listOf(true, true, false), hidden())
        tap(activity.findViewById(R.id.news))
        assertEquals(listOf(true, false, true), hidden())
        tap(activity.findViewById(R.id.player))
        assertEquals(listOf(false, true, true), hidden())
    }

    @Test
    fun recreatedActivityKeepsItsThreeFragmentsAndTheChosenTab() {
        tap(activity.findViewById(R.id.news))
        // recreate() destroys and rebuilds the activity; a count of 3 shows the restored fragments
        // were not added again beside new ones.
        activity = controller.recreate().get()
        assertEquals(3, activity.supportFragmentManager.fragments.size)
        assertEquals(listOf(true, false, true), hidden())
        // Tapping after recreation checks that the rebuilt activity still hides the fragment that
        // was shown before.
        tap(activity.findViewById(R.id.contacts))
        assertEquals(listOf(true, true, false), hidden())
    }

    @Test
    fun playerPlaysTheStreamAndSharesTheApp() {
        val video = shadowOf(activity.findViewById<VideoView>(R.id.videoView))
        assertEquals(urlStream, video.videoURIString)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        tap(activity.findViewById(R.id.share))
        val chooser = opened()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real send intent as EXTRA_INTENT; the !! fails the test if it is
        // absent.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(shareText, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun newsShowsTheSiteInsideTheApp() {
        tap(activity.findViewById(R.id.news))
        val web = activity.findViewById<WebView>(R.id.webView)
        assertEquals(site, shadowOf(web).lastLoadedUrl)
        assertNotNull(web.webViewClient)
    }

    @Test
    fun contactsGridListsTheSetEntriesInOrder() {
        val grid = contacts()
        // Each child is cast to TextView, so the shown keys are compared in adapter order.
        assertEquals(listOf("Instagram", "Facebook", "Twitter", "Whatsapp", "YouTube", "E-mail"),
            (0 until grid.childCount).map { (grid.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun contactTapsOpenWhatEachEntryNames() {
        val grid = contacts()
        // Children 0, 3 and 5 are Instagram, Whatsapp and E-mail in the order checked above.
        tap(grid.getChildAt(0))
        assertEquals(Intent.ACTION_VIEW to instagram, opened().let { it.action to it.dataString })
        tap(grid.getChildAt(3))
        assertEquals("https://api.whatsapp.com/send?phone=$whatsapp", opened().dataString)
        tap(grid.getChildAt(5))
        val mail = opened()
        // The mail target is split into scheme and scheme-specific part, so the address is
        // compared without its mailto: prefix.
        assertEquals(Intent.ACTION_SENDTO to "mailto", mail.action to mail.data!!.scheme)
        assertEquals(email, mail.data!!.schemeSpecificPart)
        // Address and phone entries are not in the grid, so the adapter's callback is called
        // directly to reach those branches.
        val onClick = (grid.adapter as ContactsAdapter).mOnclick!!
        onClick(Contact("Endereço", "Praça da Sé"))
        // The address is appended as given to the maps search URL, space included.
        assertEquals("https://www.google.com/maps/search/Praça da Sé", opened().dataString)
        onClick(Contact("Telefone", "1133334444"))
        assertEquals(Intent.ACTION_VIEW to "tel:1133334444", opened().let { it.action to it.dataString })
    }
}
