/*
 * Shows a project's files as a vertical list of groups, each with a user, a text and a set of
 * files, and opens a viewer that matches each file's type when it is tapped. The binding is
 * inflated in onCreateView, and onViewCreated then runs setListeners before setupData. setupData
 * builds the tap handler, hands it to SecondGroupedFileAdapter, attaches that adapter to the
 * RecyclerView and then submits a fixed list of four groups. Routing depends only on each
 * FileModel's integer fileType, which is turned back into a FileType by index.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.files

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.ParentFilesType
import app.bridavex.taskeep.databinding.FragmentDetailProjectFilesBinding
import app.bridavex.taskeep.model.FileModel
import app.bridavex.taskeep.model.SecondGroupedFileModel
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.view.bottomsheets.audioplayer.AudioPlayerBottomSheet
import app.bridavex.taskeep.view.bottomsheets.fileviewer.FileViewerBottomSheet
import ir.bridavex.standardcomponent.base.BaseFragment
import ir.bridavex.standardcomponent.constants.FileType
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault

/**
 * A fragment with no arguments and no state of its own beyond the view binding. Every list entry
 * it shows is built in code inside setupData.
 */
class DetailProjectFilesFragment : BaseFragment() {

    /**
     * Nullable so that every access goes through a safe call. It is assigned in onCreateView, and
     * this class never sets it back to null.
     */
    private var binding: FragmentDetailProjectFilesBinding? = null

    /**
     * Inflates the layout with attachToParent set to false, because the fragment manager adds the
     * returned root to the container itself. Attaching it here as well would add the view twice.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

        ,
    ): View? {
        binding = FragmentDetailProjectFilesBinding.inflate(inflater, container, false)
        // Returns null only if the binding were somehow unset. With inflate having just run, this
        // is the layout's root view.
        return binding?.root

    }
    /**
     * Runs after onCreateView has returned a view, so the binding is already set when setListeners
     * and setupData read it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setupData()
    }

    /**
     * Wires the list in three steps: it defines the tap handler, creates the adapter with it, and
     * configures the RecyclerView. Only then does it submit the data, so the adapter is attached
     * before its first list arrives.
     */
    private fun setupData() {
        // The View argument is ignored. Only the tapped FileModel decides what opens.
        // FileType.entries[index] inverts ordinal, so a file built with FileType.VIDEO.ordinal
        // maps back to VIDEO here. An index outside entries' range would throw
        // IndexOutOfBoundsException. The index is the result of orDefault on fileType.
        val click:(View,FileModel)->Unit={ view,fileModel->
            when(FileType.entries[fileModel.fileType.orDefault()]){
                // Images and videos leave this screen through navigateWithAnimation to fixed
                // navigation destinations. No file data goes with the navigation call.
                FileType.IMAGE->{
                    findNavController().navigateWithAnimation(R.id.imageViewerFragment)
                }
                FileType.VIDEO->{
                    findNavController().navigateWithAnimation(R.id.videoPlayerFragment)
                }
                // Audio stays on this screen as a bottom sheet. It is shown on the activity's
                // supportFragmentManager rather than this fragment's childFragmentManager, with a
                // null tag.
                FileType.AUDIO->{
                    AudioPlayerBottomSheet().show(requireActivity().supportFragmentManager,null)
                }
                else->{
                    FileViewerBottomSheet().show(requireActivity().supportFragmentManager,null)}
            }
        }
        // The click lambda is passed in once at construction. The adapter calls it for each tapped
        // file, so the when-branch above is the only routing point.
        val adapter=SecondGroupedFileAdapter(click)
        // If the binding were null, this whole block is skipped but submitList below still runs.
        // The adapter would then hold data without being attached to any view.
        binding?.also { binding->
        binding.filesRV.also {it.adapter=adapter;it.layoutManager=LinearLayoutManager(binding.parent.context);it.isNestedScrollingEnabled=false }
    }
    // Submits four hardcoded groups. Two are marked ParentFilesType.TASK and two COMMENT, and they
    // hold four, three, five and one files. Only the first group's user has a profileImgUrl, given
    // as an inline base64 JPEG data URI. File ids restart at "1" in every group, so an id is
    // unique only within its own group. The file name's extension plays no part in routing. For
    // example, the second group's "TestFileForText.mp3" carries FileType.IMAGE.ordinal, so tapping
    // it navigates to the image viewer and not the audio sheet. Each FileModel passes 0 as its
    // first positional argument.
    adapter.submitList(arrayListOf(
        SecondGroupedFileModel(
            "1",
            "باید توجه کنید که شاید انجام این تسک نیاز به صرف زمان بیشتری نسبت به زمان اختصاص داده شده داشته باشد",
            UserModel(
                "1",
                profileImgUrl =
                "data:image/jpeg;base64,/9j/4AAQSkZJRgABAQAAAQABAAD/2wCEAAkGBxAQEBUPEBAQDw8NDxAPFRUPDxAPEA8PFRUWFhUVFRUYHSggGBolHRUVITEhJSkrLi4uFx8zODMsNygtLisBCgoKDg0OFxAQFS4dHR0tLSs1Ky0tLS0rKy0tLS0tLS0tLS0tLS0tLS0tKy0tLS0tLSstLS0rLS0rLS0tLSstK//AABEIAOEA4QMBIgACEQEDEQH/xAAcAAADAAIDAQAAAAAAAAAAAAAAAQIDBgQFBwj/xABAEAACAgEBBQQHBQQJBQAAAAAAAQIRAwQFEiExQQZRYYEHEyIycZGhI0JSscEUctHhMzRic4KSsvDxFSRDU8L/xAAZAQEBAQEBAQAAAAAAAAAAAAAAAQIDBAX/xAAgEQEBAAICAgMBAQAAAAAAAAAAAQIRAzESIQQiUUEy/9oADAMBAAIRAxEAPwDb6Cih0aRFDoqh0BKQ6KSHQE0Oh0VQEUOiqHQVFBRdDoCKCi6CgIoKLoKAihUZKCgMdDougoCKCi6CgMbQmjI0TQEUKi6E0BNCKoAJoY6AAodDodFQqAdDoBUOhpDogVDodDoBUFFUOgqaHRVBQE0FFUOgIoVF0FARQUXQqAmgougoCKCi6CgMbRLRkaFQGNoVFtCYEBRVCAVAMAHQ6HQ6Kymh0MaQCSKoKKSClQ6GkNIBUOh0OgJoKKoRFIDDqdZjxtKclG/xOjDptr6bLLdx6jDklV1DLCUq+CYHMCjFHU4291Tg5XVKUW77qMwCoKKCgJoKKoKAkKKoVAQ0Ki2S0BFCaLaFQGOhUW0KgJAqgAqgoaQzTJUOhoaRAqHQx0FCQ0AwCgGYNbqoYccsuSW5jxxcpSfKMUBxNu7awaLF67PNQjySpylN90UubPHu1Xb7U6mUsWnlPDpru21HK1193kufVs6rtp2hntLUvKm1gx+xijN0lHrJr8T5vnyR12jxxxrenL4KLvhz4nO11xxYdTnlKSk8s8jVe9KVxXSn3fDuMvqHDk1vRfCu5+PeOOe26g+LbXDeVPmrLlpM2V3GElP3uHC6M2tyVOki1NO2pWncXutNPv6Piz0DZHpHzYH6rUx/aIxS9vhHLu14cJPlzr4mgZ9DmVtxaTpU+ceTf5IwOU1vbyabvmq4dSS/lLP2PozY229Nq4b+nyxyKk2k6lG+ko80zsT5l2NtbLpMqzYMm7ODtXdSXVNdU+qPf+yvaXDr8MZwlFZd1b+O1vwnXHh1j3M6y/rlZ+O8ChoDTKaCihAQJotolkENCaLYgIaFRQqAVAMAGMCjTJDoCgAYDAVDGCCg859Me1JQwQ0sV/Ty35NuluQ4pfOn5Ho1HmfpT2Y8+q0sL4TjkUmukIuLf6mM7qNYTdaL2c7OZtTU47sYfimm0++l1N20PYTT3vZXLI+5VCP0/ibHsnRRhCMYpKKSSS6Jcjt8WJI+flyZZV9LHjxxjqtPsHTQVRwQXCuVmeGzsa5Y4Ku6KOzjAvcRNWteo6HX7Lx5Y7soLu4JJ0ahtnsomm05NdOFtOj0bNjs6/VY/Za71RndxrWpY+ftbo3jk0+FN8zkbA2i9NqsWdb32U1J7lJuP3kr8LNk7a7MazSa92KhSrvb5d/8zT2qfFcuZ7sMvLF8/kw8cn03sTar6H0dF2rPZg8OYoBiNsJYmUyWBLFRQgIoTKEwFQDACkMEM0yEMBoKBghgADAgDUe22SGCePVZFePHjyLvqSp/X9DbTX+2umjm06xyVqWWLa70lKzHLPrXTius40zZm3ntDLLD6ieCMYqSl7O604uSbfq5L8NK1e8vE73sxoNzeycVvuq4Uqb4pJ9f8AdGTDpVHHupKKrklVs7zS6XcxxSXJfU8VkvUfSn17pZMe9W9xRrO3+z/7S5RWSeOMklFRuO47Tt0/a5V5m0Y8vtbslu26XczmywKuKsTHfst16aXpOymfHijGOqySyKVuU1cGqS3Vj5R5c1T4s2DS6eSju5HvNLn4nYbhinE1l79pjNTTqdZDdPL+0GiyTzTxwi5yp5IxiuLS515HqmtOmx6eEcvrWvaim4um93g0+XP4HCZeNauPlGodmux2pxanBkyeraWWEpQuW9FcerVN3V0+B7YjoNbCMYY5Y2pKNK07u+Tvv5nexlaT70j3cOVu5Xj+TxzHxs/qgFYHZ5QyWihASSymJgSxFCAQAMBlBQzTIQ0AAMYIAoExiYCbOi7TN3i7rn8/Z/md4zpu08Psoz/9eSL8ncfzaOfLN4V04brOV1mtxyeGbj7yi6+Jwti67V6mDhlcsSg0nLG1Gb5caadX4HY5M1pQXVW/gcfFtSEG4Qi5t8HSk39EeCPqz7dR2Gn0OeG7CeeWZRlvb2WMFNq7S9lJdy8jvsU7VHRYtsv72KdeEZHN0m0sOR1Ca3lzi7Ul5M6TUYzxynqxz8kTiZEcqTtHBzOiZpi6/WczHs6LcqUW/dtpe7u27+i+ZWeRxdlbahCU9O1L1uR3BKLl6yO6rqu444zdb6dq/tMlR91yTf8AZ438+teB3CZwdn4ZRjc+EpNuvwpv8zl2fQ4cLjN3uvn/ByeXzy1OoyJjsxplJnV51AIAoExiIJEUxAIAGBdDBDNsgBgQCGAAJkspkMBM4u0cHrMU8fWcGl+90+tHIbIbFJdNN0096FvrDdf6nM2Zo4RjwbVHE2pH9nztcsedvJF9FJ+9H5/mjtdmJSVo+ZlLjlp9Xjz3juOfp9PGvaV/EzLBBcopfBFYmhSyI2XK1kUuBw9TMM2qiup0m09s44L3l+rMZVcS2lqN1eL4GXs9oH6+WoklUMMcMO9Nveyflj+R1OzYz1M1kkmscXaT6s2zZKqEv7yX5I6/Hn2cfk36ue2KxMVnufPWmWmYkykwrLYyEUiKYDEAmIYmQAAAFjQhm2DGIaCgGAMglmOTLkYpMomTMcmOTMMpBHG2noseoxvHkTrmmuEoS6NPvNK121Z7PyvDJ+tjFJqSVNpq6avmbjtDaOHBHfzZI4o98nVvuS5t+CNB2pqYbQySzYk/V28abVN7jcW66W0/oeX5Opjt6vi7uWmVdv8Ajwxya8Gv1Jzds8+ThjxNeLd/kcHR7Fjv1JG7bI2Dhik91M8ku+nu1+tYww1uo4yk4RfdzO00HZ9Rdzucu+XE2z1EY8EkKGPiXwZtYsGFQhSVcDLsidxkuqySvzSKyrgaVre0X7Frvdc4ZMKU4ppNu5OFN9Vx/wAx24fWbhzzeD0FiOi2J2s0mrajCbx5X/48y3J+XSXkzvUe14TRSJKQFJlohFoiqQ2JDYEiKEwEAABkAQzTJgAAMTGYtRnhji5zlGEVzc5KMV5sKcjDI1bbXpB0mG44m9RNfhe7j/zPn5I0XbHb7WZ7jCfqYvphW66/e5k2PTNtbc02kV58sYN8o+9kl8Irj58jQNsekPLNOOmgsEXwU8iWTK/FR91fU0fLOUpOUm5Slxbbtt+LYqtmdrpep1OTNl38k55JcXvZJOUm+fkvBcDdewGmf7Ok/wAU385NmjSdPvo2fsd2phgrDmi1C3WRcd2395fwOHNhcp6ejgzmOXt6C9CuDo5ukUovg+DM2KUckFODU4ySacWmmu9MvDE88x09e2VR7ykUkdbtvben0cN/NNRb92K45J/ux/Xkb0zbott7Rhp8M82R1HGr8ZPpFeLfA8W1W0J5ss80+M8jbS6RXRL4Kkc/tV2nya6aVerwQbcYXbb/ABSfV/l9Tp4R+r+h348PH3Xk5eTy9Tpmjm68VXnT8DbthdvdRhqGX/uMa4e1/SJeEub87NOSHZ0cnuOxe0ul1aXq8iU+uPJUMi8nz8rO5R87NvyO62V2q1mnr1eaUor7mT7SD8KlxXk0Xaae4IpGmbH7f4MiS1MXp5S4byuWK/F84+fDxNxw5YyipRkpRkk04tSjJPqmuaKMqGJDAQhgAhDACgQhmmDE3XF8EuPHkgNG9JnaP1OL9jxv7XPH7Rr7mJ9PjL8viBx+03pJjC8Whiss1aeWf9FH9xff+PBfE852ltjUaluWfNPJLxfsrwjFcEcL6fWy4zVcuP1MbaY4xbLjBLmG+KwKdGJSLmjFIKqSTTZhlDr814lqRcK+bIOz7O9o9TpPZxTvHduE1vQfjXTyo3fZ/b/HL+nxTxNp1KHtxdeHBr6nmeSNce/81xCeolcZcJJcHyXCqt8Ohm4Y3tvHkynVbrtft3qcqcdPFaeC+9wlla8+EfK/iabq9RKct7JOWScubnJyk38XzMUtXKT3UVjwpcXxZZjJ0mWVvdOMepkoTCysraCiYSMgCxLjVj4LgSlTFIDkY2+Sdp9H1O47O9qc+glUH6zC23LFNvd8XF/df08DX99/Iy+sv+DA9w7PdqNNrV9nLcyVxxzpTXw/F5HeWfOuDK8clOEnGUXaadNM9l7E7f8A2vDuzd58NKX9uPSX6P8AmalGy2IVhYDAQAWACNsONtLWw0+GefI6hig5Pxrkl4t0vM8B2lr56nNkz5H7WSe8/nwS8Ekl5HoHpW2z7mii+FLNk/8AiP5v5Hmm9wZmrEg0JDTMqKGkKwAGJobYrAlIaj9RvlQ4hVJ8KZxp43JuK4Rvi+85FFYMjSlaTcm/yoIx48SjwSrgWi5OxJgRfEarx5idiVkVkT8CnMxUADbYmFjsCWFjsQBKR3XZjbU9LqIZVbSdSXScHzXy+tHRyZcJdwH0Xp88ckI5IPehkipRfenxRkPPfRlt/eT0c3yueO35yh+vzPQEzYuwJsAMxi1GaOOEsk3UccZTk+6KVsys0v0obV9VpVgi/b1Uqdc/Vxpv5ul8zTDy3bm0ZanUZM8ueWbl8I8oryVI4Mv4ofNjl9DCsMHz8CzDLhL4r8v+foWpEVRSRFlRYQNCqi6FIKi7MkEYYoy4wLkOCpDroNsIhoEh8ypBWKxksaAQMYEUkF8QYAIUn0KMOR9fIAXEuJEUUBztkayeDLHLB1OE1Jd1p8n4HvOztbHPihmh7uWKl8H1T8U7XkfPDkeo+izam9Cenk/d+1j8OU1/pfmzUG/gTYijls8o9Lv9Zx/3Ef8AXMANVhocf1FMYHNWDL0+AgAKyR/iUgAC4il/H8wADEjJj5+SAAMkefz/ADQ2AFCXP/fcPKAERjfIEAEUP/fzHEACpJQABT5GDp5gBRSGgAgTN19F39b/AME/9IAWD1kAA2P/2Q==",
                firstName =
                "سارا نادری"
            ),
            parentFilesType = ParentFilesType.TASK,
            files = arrayListOf(
                FileModel(
                    0,
                    id = "1",
                    fileName = "TestFileForText.mp3",
                    sizeMB = 16.5,
                    fileType = FileType.AUDIO.ordinal,
                ), FileModel(
                    0,
                    id = "2",
                    fileName = "FileForText.mkv",
                    sizeMB = 4.5,
                    fileType = FileType.VIDEO.ordinal,
                ), FileModel(
                    0,
                    id = "3",
                    fileName = "DocTest.pdf",
                    sizeMB = 13.8,
                    fileType = FileType.DOC.ordinal,
                ), FileModel(
                    0,
                    id = "4",
                    fileName = "DocTest.img",
                    sizeMB = 13.8,
                    fileType = FileType.IMAGE.ordinal,
                )
            )
        ),
        SecondGroupedFileModel(
            "2",
            "باید توجه کنید که شاید انجام این تسک نیاز به صرف زمان بیشتری نسبت به زمان",
            UserModel("1", firstName = "بهار کیانی"),
            parentFilesType = ParentFilesType.COMMENT,
            files = arrayListOf(
                FileModel(
                    0,
                    id = "1",
                    fileName = "TestFileForText.mp3",
                    sizeMB = 16.5,
                    fileType = FileType.IMAGE.ordinal,
                ), FileModel(
                    0,
                    id = "2",
                    fileName = "FileForText.mp3",
                    sizeMB = 4.5,
                    fileType = FileType.VIDEO.ordinal,
                ), FileModel(
                    0,
                    id = "3",
                    fileName = "TestFileForText.mp3",
                    sizeMB = 16.5,
                    fileType = FileType.AUDIO.ordinal,
                )
            )
        ),
        SecondGroupedFileModel(
            "3",
            "باید توجه کنید که شاید انجام این تسک نیاز به صرف زمان بیشتری نسبت به زمان باید توجه کنید که شاید انجام این تسک نیاز به صرف زمان بیشتری نسبت به زمان باید توجه کنید که شاید انجام این تسک نیاز به صرف زمان بیشتری نسبت به زمان",
            UserModel("1", firstName = "بهار کیانی"),
            parentFilesType = ParentFilesType.COMMENT,
            files = arrayListOf(
                FileModel(
                    0,
                    id = "1",
                    fileName = "TestFileForText.mp3",
                    sizeMB = 16.5,
                    fileType = FileType.AUDIO.ordinal,
                ), FileModel(
                    0,
                    id = "2",
                    fileName = "FileForText.mp3",
                    sizeMB = 4.5,
                    fileType = FileType.VIDEO.ordinal,
                ), FileModel(
                    0,
                    id = "3",
                    fileName = "TestFileForText.mp3",
                    sizeMB = 16.5,
                    fileType = FileType.AUDIO.ordinal,
                ), FileModel(
                    0,
                    id = "4",
                    fileName = "FileForText.mp3",
                    sizeMB = 4.5,
                    fileType = FileType.VIDEO.ordinal,
                ), FileModel(
                    0,
                    id = "5",
                    fileName = "FileForText.mp3",
                    sizeMB = 4.5,
                    fileType = FileType.VIDEO.ordinal,
                )
            )
        ),SecondGroupedFileModel(
            "4",
            "باید توجه کنید که شاید انجام این تسک نیاز به صرف زمان بیشتری نسبت به زمان باید توجه کنید که شاید انجام این تسک نیاز به صرف زمان بیشتری نسبت به زمان باید توجه کنید که شاید انجام این تسک نیاز به صرف زمان بیشتری نسبت به زمان تسک نیاز به صرف زمان بیشتری نسبت به زمان باید توجه کنید که شاید انجام این تسک نیاز به صرف زمان بیشتری نسبت به زمان",
            UserModel("1", firstName = "بهار کیانی"),
            parentFilesType = ParentFilesType.TASK,
            files = arrayListOf(
                FileModel(
                    0,
                    id = "1",
                    fileName = "TestFileForText.mp3",
                    sizeMB = 16.5,
                    fileType = FileType.AUDIO.ordinal,
                )
            )
        )
        ))
    }

    /**
     * Called from onViewCreated before setupData. Its body registers nothing, so all tap handling
     * on this screen comes from the click callback given to SecondGroupedFileAdapter.
     */
    private fun setListeners() {
    }


}
