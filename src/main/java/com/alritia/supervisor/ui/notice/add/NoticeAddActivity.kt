/*
 * Runs a screen where a supervisor writes a notice: title, details, notice type, division, zone,
 * an optional employee and an optional PDF, and posts it as a multipart upload. initView wires the
 * text watchers, click listeners and LiveData observers. The picker dialogs' choices come back as
 * the activity-scoped SharedViewModel's selected values. Choosing a division shows the zone field
 * and passes on that division's zones. Choosing a zone shows the employee field and asks
 * NoticeViewModel for employees. validation() enables Save only once three flags are all true, and
 * the save click reads the current selections and uploads them.
 */
package com.alritia.supervisor.ui.notice.add

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.welrevik.filepicker.core.FilePicker
import com.alritia.supervisor.App
import com.alritia.supervisor.R
import com.alritia.supervisor.databinding.ActivityNoticeBinding
import com.alritia.supervisor.ui.base.BaseActivity
import com.alritia.supervisor.ui.base.ViewModelProviderFactory
import com.alritia.supervisor.ui.notice.add.divison.DivisionDialog
import com.alritia.supervisor.ui.notice.add.employee.EmployeeDialog
import com.alritia.supervisor.ui.notice.add.type.NoticeTypeDialog
import com.alritia.supervisor.ui.notice.add.zone.ZoneDialog
import com.alritia.supervisor.util.changeStatusBarColor
import com.alritia.supervisor.util.network.Status
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.net.URI
import java.net.URISyntaxException

class NoticeAddActivity : BaseActivity<ActivityNoticeBinding>(), View.OnClickListener {

    /**
     * Created when the activity is constructed, with the activity itself, and used only by
     * pickPdf.
     */
    private val filePicker = FilePicker.getInstance(this)
    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var viewModel: NoticeViewModel
    /**
     * The PDF to attach. pickPdf sets it, and so does the file-scheme branch of getFilePathByUri.
     * When it is null, the upload sends no file part.
     */
    private var file: File? = null
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * These three flags are what validation() combines. The two selection flags are only ever set
     * to true here, so once a choice has been made it stays counted.
     */
    private var isDivisionSelected = false
    private var isNoticeTypeSelected = false
    private var isInputValid = false

    companion object {
        private const val TAG = "notice_add_activity"

        /**
         * Stores the given tag in the intent extras under the key equal to TAG.
         */
        fun getStartIntent(context: Context, tag: String): Intent {
            val intent = Intent(context, NoticeAddActivity::class.java)
            intent.putExtra(TAG, tag)
            return intent
        }
    }


    /**
     * Order matters here: both ViewModels must exist before the watchers and observers refer to
     * them, and observeData runs before setNoticeList so the notice type list is pushed after the
     * observers are registered.
     */
    override fun initView() {
        App.appComponent.inject(this)

        // The factory builds NoticeViewModel from the apiHelper and store this activity holds,
        // because the default provider cannot pass constructor arguments.
        val factory = ViewModelProviderFactory(NoticeViewModel::class.java) {
            createNoticeViewModel(
                this
            )
        }

        viewModel = ViewModelProvider(this, factory).get(NoticeViewModel::class.java)

        binding.viewModel = viewModel
        // Obtained with the activity as owner, so dialogs shown on supportFragmentManager can
        // reach this same instance by asking for the activity's scope.
        sharedViewModel = ViewModelProvider(this).get(SharedViewModel::class.java)

        changeStatusBarColor(this, ContextCompat.getColor(this, R.color.bg_color))

        // Details watcher. An empty field disables input and shows an error. A non-empty field
        // enables input only if the title is not blank, so each field's watcher checks the other
        // field before enabling.
        binding.inputDetails.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // setButtonEnabled feeds the buttonEnabled observer, which stores the value in
                // isInputValid and reruns validation().
                if (s.isNullOrEmpty()){
                    sharedViewModel.setButtonEnabled(false)
                    binding.layoutDetails.error = getString(R.string.error_empty_message)
                }else{
                    if (binding.inputTitle.text.toString().isNotBlank()) {
                        sharedViewModel.setButtonEnabled(true)
                    }
                    binding.layoutDetails.isErrorEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Title watcher, mirroring the details one. Its own field is checked with isNullOrEmpty,
        // so a title of "  " with details "x" still enables input, which is why the Save click
        // checks blankness again.
        binding.inputTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()){
                    sharedViewModel.setButtonEnabled(false)
                    binding.layoutTitle.error = getString(R.string.title_error)
                }else{
                    if (binding.inputDetails.text.toString().isNotBlank()) {
                        sharedViewModel.setButtonEnabled(true)
                    }
                    binding.layoutTitle.isErrorEnabled = false

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.ivCancel.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.inputDivision.setOnClickListener(this)
        binding.inputZone.setOnClickListener(this)
        binding.inputEmployee.setOnClickListener(this)
        binding.inputNotice.setOnClickListener(this)
        binding.cvSelect.setOnClickListener(this)

        observeData()

        initPdfLauncher()

        // notice type options
        val noticeTypeList = arrayListOf<String>()
        noticeTypeList.add(getString(R.string.guideline_type))
        noticeTypeList.add(getString(R.string.notice_type))
        sharedViewModel.setNoticeList(noticeTypeList)

    }

    private fun createNoticeViewModel(activity: NoticeAddActivity): NoticeViewModel {
        return NoticeViewModel(activity.apiHelper, activity.store)
    }


    /**
     * Registers the activity-result callback during initView. Registration has to happen before
     * the activity reaches STARTED, which is why this is not deferred to a click.
     */
    private fun initPdfLauncher() {
        resultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {

                val data = it.data
                if (data != null) {

                    val pdfFileUri: Uri? = data.data

                    // The path lookup may query the content resolver, so it runs on the IO
                    // dispatcher rather than the main thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        if (pdfFileUri != null) {
                            Log.d(TAG, "pdf size: " + getFilePathByUri(this@NoticeAddActivity,pdfFileUri))
                        }
                    }
                }
                binding.ivPdf.visibility = View.VISIBLE

            }
    }

     /**
      * Resolves a Uri to a filesystem path by scheme. For content it reads the "_data" column of
      * the first row. For file it builds a File from the URI, keeps it in the file field, and
      * returns its absolute path only if the file exists; otherwise it stays "". Any other scheme
      * returns uri.path. For example, a file Uri whose file is absent returns "".
      */
     internal fun getFilePathByUri(context: Context, uri: Uri): String? {
        var filepath: String? = ""
        if (uri.scheme.toString().compareTo("content") == 0) {
            val cursor = context.contentResolver.query(uri, arrayOf("_data", "orientation"), null, null, null)
            // use closes the cursor, also when the column is missing and this throws.
            cursor!!.use {
                cursor.moveToFirst()
                // getColumnIndexOrThrow raises IllegalArgumentException when the provider has no
                // "_data" column.
                val columnIndex: Int = cursor.getColumnIndexOrThrow("_data")
                filepath = cursor.getString(columnIndex)
            }

        } else if (uri.scheme!!.compareTo("file") == 0) {
            try {
                file = File(URI(uri.toString()))
                if (file!!.exists())
                    filepath = file!!.absolutePath

            } catch (e: URISyntaxException) {
                Log.d(TAG, e.message.toString())
            }

        } else {
            filepath = uri.path

        }
        return filepath
    }

    /**
     * Connects every LiveData this screen depends on to its view updates. It is called once from
     * initView.
     */
    private fun observeData() {

        // A null value falls through both branches and changes nothing.
        sharedViewModel.buttonEnabled.observe(this, { enabled ->
            if (enabled == true) {
                isInputValid = true
                validation()
            } else if (enabled == false) {
                isInputValid = false
                validation()
            }
        })


        // Division list: a success hands the data to SharedViewModel, and an error shows the
        // message. Loading toggles the shared progress indicator.
        viewModel.listData.observe(this, {
            when (it.status) {
                Status.LOADING -> showLoading()
                Status.SUCCESS -> {
                    hideLoading()
                    it.data?.let { divisions -> sharedViewModel.setDivisionList(divisions) }
                }

                Status.ERROR -> {
                    hideLoading()
                    it.message?.let { it1 -> onError(it1) }
                }
            }
        })

        // Employee list, loaded after a zone is chosen; its result is what the employee field
        // click checks.
        viewModel.employeeListData.observe(this, {
            when (it.status) {
                Status.LOADING -> showLoading()
                Status.SUCCESS -> {
                    hideLoading()
                    it.data?.let { employees -> sharedViewModel.setEmployeeList(employees) }
                }

                Status.ERROR -> {
                    hideLoading(); it.message?.let { it1 -> onError(it1) }
                }
            }
        })

        // A null selection clears the employee text.
        sharedViewModel.selectedEmployee.observe(this) {
            it?.let {
                binding.inputEmployee.setText(it.fullName.toString())
            } ?: binding.inputEmployee.setText("")

        }

        // Each non-null zone reveals the employee field and requests that zone's employees with
        // its parentId and id. A null zone only clears the text and leaves the employee field as
        // it was.
        sharedViewModel.selectedZone.observe(this) {
            it?.let {
                binding.layoutEmployee.visibility = View.VISIBLE
                binding.inputZone.setText(it.text.toString())

                viewModel.employeeListRequest(it.parentId.toString(), it.id.toString())

            } ?: binding.inputZone.setText("")
        }

        // Any emission marks the division as chosen. It hides the employee field, which stays
        // hidden until the next zone emission shows it, and replaces the zone list with this
        // division's zones.
        sharedViewModel.selectedDivision.observe(this) {
            isDivisionSelected = true
            binding.layoutZone.visibility = View.VISIBLE
            binding.inputDivision.setText(it?.text.toString())
            binding.layoutEmployee.visibility = View.GONE

            it?.zoneList?.let { zones -> sharedViewModel.setZoneList(zones) }

            validation()
        }

        // Sets the flag and shows the chosen type, then re-evaluates the Save button.
        sharedViewModel.selectedNoticeType.observe(this) {
            isNoticeTypeSelected = true
            binding.inputNotice.setText(it)
            validation()
        }
    }


    /**
     * Starts by disabling Save, then returns at the first missing condition. For example, with
     * type and division chosen but isInputValid false, the button stays disabled with the disabled
     * background.
     */
    private fun validation() {
        binding.btnSave.isEnabled = false
        binding.btnSave.isClickable = false
        binding.btnSave.background = ContextCompat.getDrawable(this, R.drawable.ic_btn_disable)

        if (!isNoticeTypeSelected) {
            return
        }

        if (!isInputValid) {
            return
        }

        if (!isDivisionSelected) {
            return
        }

        binding.btnSave.isEnabled = true
        binding.btnSave.isClickable = true
        binding.btnSave.background =
            ContextCompat.getDrawable(this, R.drawable.ic_btn_background)
    }


    /**
     * Dispatches clicks by view id. Every picker opens a dialog on supportFragmentManager under
     * TAG.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.ivCancel.id -> goBack()

            binding.inputNotice.id -> {
                val noticeTypeDialogFragment =
                    NoticeTypeDialog.newInstance("notice")
                noticeTypeDialogFragment.show(supportFragmentManager, TAG)
            }

            binding.inputEmployee.id -> {
                // If no employee list has loaded yet, the value is null and the click does
                // nothing. If the list is empty, a toast is shown instead of the dialog.
                val itemList = sharedViewModel.employeeData.value
                itemList?.let {
                    if (itemList.isNotEmpty()) {
                        val employeeDialogFragment =
                                EmployeeDialog.newInstance("employee")
                        employeeDialogFragment.show(supportFragmentManager, TAG)
                    } else {
                        showToast(getString(R.string.no_employee_found))
                    }

                }
            }

            binding.inputZone.id -> {
                val zoneDialogFragment =
                    ZoneDialog.newInstance("zone")
                zoneDialogFragment.show(supportFragmentManager, TAG)
            }

            binding.inputDivision.id -> {
                val divisionDialogFragment =
                    DivisionDialog.newInstance("division")
                divisionDialogFragment.show(supportFragmentManager, TAG)
            }

            binding.cvSelect.id -> checkPermission()

            binding.btnSave.id -> {

                // Repeats the blank checks because the watchers only test their own field with
                // isNullOrEmpty, so whitespace-only text could have enabled Save.
                val title: CharSequence? = binding.inputTitle.text
                if (title.isNullOrBlank()){
                    binding.layoutTitle.error = getString(R.string.error_empty_message)
                    return
                }

                val details: CharSequence? = binding.inputDetails.text
                if (details.isNullOrBlank()){
                    binding.layoutDetails.error = getString(R.string.error_empty_message)
                    return
                }

                // Checks connectivity first; without a connection the error is shown and no
                // request is built.
                if (isNetworkConnected()) {
                    requestUploadFile()
                } else {
                    onError(getString(R.string.no_connection))
                }
            }
        }
    }


    /**
     * The picker returns a pair of file name and File. With no data, file becomes null, which
     * means the upload goes without an attachment.
     */
    fun pickPdf() {
        filePicker.pickPdf { data ->
            val fileName = data?.first
            file = data?.second

            binding.ivPdf.visibility = View.VISIBLE

            Log.d(TAG, fileName.toString())
        }
    }


    /**
     * Asks for READ_EXTERNAL_STORAGE through Dexter. The picker opens only when the permission is
     * granted, and a denial simply ends the flow. When a rationale is due, the request continues
     * without showing one.
     */
    private fun checkPermission() {
        Dexter.withContext(this)
            .withPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(permissionReport: MultiplePermissionsReport?) {

                    permissionReport?.let {
                        if (permissionReport.areAllPermissionsGranted()) {
                            pickPdf()
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    permissionToken: PermissionToken?
                ) {
                    permissionToken?.continuePermissionRequest()
                }
            })
            .withErrorListener {
                onError(it.name)
            }
            .check()
    }


    /**
     * Reads every selection on the calling thread before switching to IO. A missing employee, zone
     * or division id is sent as an empty string.
     */
    private fun requestUploadFile() {
        lifecycleScope.launch(Dispatchers.Main) { showLoading() }
        val files = HashMap<String, File>()
        // An empty map means no file part is added to the multipart body.
        file?.let { files.put("file", it) }
        val employeeId = sharedViewModel.selectedEmployee.value?.id ?: ""
        val zoneId = sharedViewModel.selectedZone.value?.id ?: ""
        val divisionId = sharedViewModel.selectedDivision.value?.id ?: ""
        val noticeType = sharedViewModel.selectedNoticeType.value

        lifecycleScope.launch(Dispatchers.IO) {
            var url = ""
            var token = ""
            // first() takes the current value of each store flow. The URL is base URL + language +
            // "/notices", joined with no extra separator, so base "B" and language "en" give
            // "Ben/notices".
            store.getAccessToken().first().let { token = it }
            store.getLanguage().first().let { url += store.getBaseUrl().first() + it + "/notices" }
            Log.d(
                TAG,
                "url: $url, type: ${noticeType}, division: $divisionId, zone: $zoneId, employee:$employeeId, ${binding.inputTitle.text}, ${binding.inputDetails.text}"
            )

            try {
                // The multipart request carries a bearer token and package and version headers,
                // with title, details, the three ids and the notice type as form fields. The
                // result arrives through the listener, not as a return value.
                AndroidNetworking.upload(url)
                    .addHeaders("Authorization", "Bearer $token")
                    .addHeaders("package", "com.alritia.supervisor")
                    .addHeaders("version", "1.1.0")
                    .addMultipartFile(files, "multipart/form-data")
                    .addMultipartParameter(
                        "title",
                        binding.inputTitle.text.toString()
                    )
                    .addMultipartParameter(
                        "details",
                        binding.inputDetails.text.toString()
                    )
                    .addMultipartParameter("division_id", divisionId.toString())
                    .addMultipartParameter("zone_id", zoneId.toString())
                    .addMultipartParameter("employee_id", employeeId.toString())
                    .addMultipartParameter("notice_type", noticeType.toString())
                    .setPriority(Priority.HIGH)
                    .build()
                    .setUploadProgressListener { bytesUploaded, totalBytes ->
                        Log.d("requestUploadFile", "uploading")
                    }
                    .getAsJSONObject(object : JSONObjectRequestListener {
                        // Re-enables Save on any server reply. Only a "status" equal to "success"
                        // shows the message and closes the screen; any other status shows the
                        // server's message as an error and keeps the form open.
                        override fun onResponse(response: JSONObject) {
                            hideLoading()
                            binding.btnSave.isEnabled = true
                            binding.btnSave.isClickable = true

                            if (response.get("status") == "success") {
                                showToast(response.get("message").toString())
                                goBack()
                            } else {
                                hideLoading()
                                Log.d("error", response.get("message").toString())
                                this@NoticeAddActivity.onError(response.get("message").toString())
                            }
                        }

                        // Network or HTTP failures show a generic error and log the error body.
                        override fun onError(anError: ANError) {
                            this@NoticeAddActivity.onError(getString(R.string.some_error_happened))
                            Log.d("error", anError.errorBody)
                            hideLoading()
                        }
                    })
            } catch (e: Exception) {
                onError(getString(R.string.some_error_happened))
                hideLoading()
                Log.d("exception", e.message.toString())
            }
        }
    }

    /**
     * Supplies BaseActivity with the layout that backs ActivityNoticeBinding.
     */
    override fun getLayoutId(): Int = R.layout.activity_notice


}
