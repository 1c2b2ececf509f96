/*
 * Builds top app bar pieces: icon buttons for back, overflow and close, plus an overflow dropdown
 * that lists menu entries. TopAppBarActions keeps a remembered expanded flag. The trigger
 * composable sets the flag to true, and both dismissing the menu and clicking any MenuAction set
 * it back to false through the callback handed to MenuItems. Each button takes its accessibility
 * description as a parameter that defaults to a localized string resource.
 */
package app.actions

import S9.*
import Aa.Icon

import ai.x.grok.R
import tc.a_2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object AppBarContent {
    @Composable
    fun BackButton(
        modifier: Modifier = Modifier,
        stringResource: String = stringResource(R.string.app_bar_back_description),
        onNavigateBack: () -> Unit
    ) {
        IconButton(
            onNavigateBack,
            modifier
        ) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource)
        }
    }

    @Composable
    fun ActionButton(
        modifier: Modifier,
        stringResource: String = stringResource(R.string.app_bar_more_options_description),
        onClick: () -> Unit
    ) {
        IconButton(
            onClick,
            modifier
        ) {
            Icon(Icons.Filled.MoreVert, contentDescription = stringResource)
        }
    }

    @Composable
    fun CloseButton(
        modifier: Modifier = Modifier,
        stringResource: String = stringResource(R.string.app_bar_close_description),
        onClose: () -> Unit
    ) {
        IconButton(
            onClose,
            modifier
        ) {
            Icon(Icons.Filled.Close, contentDescription = stringResource)
        }
    }

    /**
     * The trigger slot receives the lambda that opens the menu. The default trigger draws
     * ActionButton with this same modifier, so the modifier reaches the trigger button, not the
     * surrounding Box.
     */
    @Composable
    fun RowScope.TopAppBarActions(
        menuItems: a_2<TopBarMenuItem>,
        modifier: Modifier = Modifier,
        showBookmarksIcon: Boolean = false,
        onNavigateToBookmarks: @Composable (onClick: () -> Unit) -> Unit = { onClick ->
            ActionButton(modifier = modifier, onClick = onClick)
        }
    ) {
        // remember keeps the flag across recompositions but not across configuration changes. It
        // starts false, so the menu is closed on first composition.
        val expanded = remember { mutableStateOf(false) }

        // The Box gives the DropdownMenu a parent to anchor to, so the menu opens at the trigger's
        // position.
        Box {
            onNavigateToBookmarks { expanded.value = true }
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                shape = MaterialTheme.shapes.large,
                containerColor = d_2.a.current.d()
            ) {
                // Passing a closer lets a selection collapse the menu, not only an outside tap or
                // back press.
                MenuItems(menuItems) { expanded.value = false }
            }
        }
    }

    @Composable
    fun ColumnScope.MenuItems(
        menuItems: a_2<TopBarMenuItem>,
        onMenuItemClick: () -> Unit
    ) {
        // Entries appear in iteration order. An entry that is neither a MenuAction nor MenuDivider
        // renders nothing, because this when is a statement with no else branch.
        menuItems.forEach { menuItem ->
            when (menuItem) {
                is MenuAction -> {
                    // The click resets the expanded flag before running the action, so the menu is
                    // closed even if the action navigates away. A null icon leaves the trailing
                    // slot empty. In MenuItemColors, the first value is the text color, and one
                    // shared value fills both icon colors and all three disabled colors.
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = menuItem.title
                            )
                        },
                        onClick = {
                            onMenuItemClick()
                            menuItem.onClick()
                        },
                        trailingIcon = menuItem.icon?.let { icon ->
                            { Icon(icon, contentDescription = null) }
                        },
                        colors = MenuItemColors(
                            d_2.a.current.g(),
                            d_2.a.current.h(),
                            d_2.a.current.h(),
                            d_2.a.current.h(),
                            d_2.a.current.h(),
                            d_2.a.current.h()
                        ),
                        contentPadding = PaddingValues(horizontal = 16.dp)
                    )
                }
                // This branch matches by equality against the single MenuDivider value, not by
                // type.
                MenuDivider -> {
                    HorizontalDivider()
                }
            }
        }
    }
}
