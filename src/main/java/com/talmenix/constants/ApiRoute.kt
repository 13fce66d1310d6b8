/*
 * Builds full endpoint URLs at compile time by nesting string templates of AppConfig constants.
 * Each leaf object exposes hero, list and trend for one asset kind, under either the anonymous or
 * the users prefix, so callers pick a route by path such as ApiRoute.Users.Theme.list.
 */
package com.talmenix.constants

object ApiRoute {
    object Anonymous {
        /**
         * Composes host, "/anonymous/apps/" and APP_ID; this works as const only because both
         * inputs are const.
         */
        private const val anonymousRoute = "${AppConfig.INSPIRE_API_HOST}/anonymous/apps/${AppConfig.APP_ID}"

        object Wallpaper {
            private const val wallpaperRoute = "$anonymousRoute/wallpapers"
            const val hero = "$wallpaperRoute/hero"
            const val list = "$wallpaperRoute/list"
            const val trend = "$wallpaperRoute/trend"
        }

        object Theme {
            /**
             * Themes use the launcher-themes segment, so Anonymous.Theme.trend ends in
             * "/launcher-themes/trend".
             */
            private const val themeRoute = "$anonymousRoute/launcher-themes"
            const val hero = "$themeRoute/hero"
            const val list = "$themeRoute/list"
            const val trend = "$themeRoute/trend"
        }
    }

    object Users {
        /**
         * Same shape as the anonymous prefix, but with the users segment.
         */
        private const val usersRoute = "${AppConfig.INSPIRE_API_HOST}/users/apps/${AppConfig.APP_ID}"

        object Wallpaper {
            private const val wallpaperRoute = "$usersRoute/wallpapers"
            const val hero = "$wallpaperRoute/hero"
            const val list = "$wallpaperRoute/list"
            const val trend = "$wallpaperRoute/trend"
        }

        object Theme {
            private const val themeRoute = "$usersRoute/launcher-themes"
            const val hero = "$themeRoute/hero"
            const val list = "$themeRoute/list"
            const val trend = "$themeRoute/trend"
        }
    }
}
