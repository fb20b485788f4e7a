package org.bellano.rncfreemobile;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import org.bellano.rncfreemobile.databinding.CustomDialogBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {

    @Test
    public void layoutInflatesWithGeneratedIds() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.RFMTheme));
        CustomDialogBinding binding = CustomDialogBinding.inflate(inflater);
        assertEquals(R.id.edit1, binding.edit1.getId());
        assertEquals(binding.edit1, binding.getRoot().findViewById(R.id.edit1));
    }
}
