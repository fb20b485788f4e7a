/*
 * Merges the database, preferences and network interfaces into one type, which AppDataManager
 * implements by delegation.
 */
package org.bellano.rncfreemobile.data;

import org.bellano.rncfreemobile.data.db.DbHelper;
import org.bellano.rncfreemobile.data.network.ApiHelper;
import org.bellano.rncfreemobile.data.prefs.PreferencesHelper;

public interface DataManager extends DbHelper, PreferencesHelper, ApiHelper {
}
