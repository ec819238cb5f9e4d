/*
 * Holds one parsed hearing-aid parameter image so callers can load it, read and change its
 * customer settings, WDRC level tables and volume table, then rebuild the bytes. LoadImage must
 * succeed first. Until then most accessors throw "no_image_data". Setters check values against
 * each other: the level count and volume count each bound their left and right indices. Neither
 * count may drop to or below an index that is already stored. When the loaded buffer was a full
 * image, GenerateImage splices the edited parameter block back into it; otherwise it returns only
 * the parameter block.
 */
package com.jalbetix.ota.ha;

import com.jalbetix.ota.ReadImageFile;
import com.jalbetix.ota.enum_struct.FileSystemTable;
import com.jalbetix.ota.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class HAImage {
    /**
     * Parsed parameter image. Null means nothing is loaded, and every accessor that checks state
     * tests this field.
     */
    private HA_Image _HA_Image;
    /**
     * Reader for the whole image, kept only when LoadImage received a full image. It stays null
     * for a bare parameter block, and GenerateImage uses it to choose its output form.
     */
    private ReadImageFile _rif_full;
    public boolean IsImageReady(){
        return _HA_Image != null;
    }

    public void ClearImage()
    {
        _HA_Image = null;
        _rif_full = null;
    }

    /**
     * Always treats the buffer as a full image and reads its HA_Parameter section. Any exception
     * while parsing is printed and reported as false, so a buffer that cannot be parsed gives the
     * same answer as one without a password.
     */
    public static boolean HasPassword(byte[] fs_buffer)
    {
    	try {
    		ReadImageFile rif = new ReadImageFile(fs_buffer);
    		byte[] ha_parameter = rif.getImageInfo(FileSystemTable.ImageName.HA_Parameter).data; 	
    		HA_Image image = new HA_Image();
    		image.read(ha_parameter);
    		return image.hasPassword();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
    }

    /**
     * Clears _rif_full first so a previously loaded full image is not reused. A full image yields
     * its HA_Parameter section; any other buffer is taken as the parameter block itself. Any
     * exception from parsing or from checkPassword clears _HA_Image and returns false.
     */
    public boolean LoadImage(byte[] fs_buffer, String password)
    {
        try
        {
        	byte[] ha_parameter;
        	_rif_full = null;
            ReadImageFile rif = new ReadImageFile(fs_buffer);
            if (rif.isFullImage()) {
                ha_parameter = rif.getImageInfo(FileSystemTable.ImageName.HA_Parameter).data;
                _rif_full = rif;
            } else {
                ha_parameter = fs_buffer;
            }
            _HA_Image = new HA_Image();
            _HA_Image.read(ha_parameter);
            _HA_Image.checkPassword(password);        
            return true;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            _HA_Image = null;
            return false;
        }
    }

    public String GetImageVersion() throws Exception
    {
        if (_HA_Image == null)
            throw new Exception("no_image_data");

        return _HA_Image.getImageVersion();
    }

    /**
     * For a full image, the rebuilt parameter bytes are converted to an array, replace the
     * HA_Parameter section, and the whole result is converted back to a list.
     */
    public List<Byte> GenerateImage() throws Exception
    {
        if (_HA_Image == null)
            throw new Exception("no_image_data");

        if (_rif_full != null) {
            return Utils.toList(_rif_full.replace(FileSystemTable.ImageName.HA_Parameter, Utils.toArray(_HA_Image.toImageData())));
        } else {
            return _HA_Image.toImageData();
        }
    }

    /**
     * The count must be 1 to 16 and greater than both stored level indices. For example, with a
     * left index of 3 the smallest accepted count is 4. Level_count is written before the groups
     * are resized, so it changes even when the group array already has the right length. Growing
     * from 4 groups to 6 keeps groups 0 to 3 and gives groups 4 and 5 defaults. Shrinking drops
     * the trailing groups.
     */
    public void SetWDRCMaxLevelCount(int maxLevelCount) throws Exception
    {
        if (maxLevelCount < 1 || maxLevelCount > 16)
            throw new Exception("value_out_of_range");
        if (_HA_Image == null)
            throw new Exception("no_image_data");
        if (maxLevelCount <= _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.WDRC_level_index_L)
            throw new Exception("value_out_of_range");
        if (maxLevelCount <= _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.WDRC_level_index_R)
            throw new Exception("value_out_of_range");

        _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.Level_count = (byte)maxLevelCount;
        if (_HA_Image._ha_wdrc_table.DSPParameter_WDRCTable.groups.length == maxLevelCount)
            return;

        // keep existing groups, pad new levels with defaults
        HA_DSPParameter_WDRCTable_Group[] groups = new HA_DSPParameter_WDRCTable_Group[maxLevelCount];
        for (int i = 0; i < maxLevelCount; i++) {
            if (i < _HA_Image._ha_wdrc_table.DSPParameter_WDRCTable.groups.length)
                groups[i] = _HA_Image._ha_wdrc_table.DSPParameter_WDRCTable.groups[i];
            else
                groups[i] = _HA_Image._ha_wdrc_table.DSPParameter_WDRCTable.getDefault();
        }

        _HA_Image._ha_wdrc_table.DSPParameter_WDRCTable.groups = groups;
    }

    public int GetWDRCMaxLevelCount() throws Exception
    {
        if (_HA_Image == null)
            throw new Exception("no_image_data");
        return _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.Level_count;
    }

    public void SetSyncSwitch(boolean syncSwitch) throws Exception
    {
        if (_HA_Image == null)
            throw new Exception("no_image_data");
        _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.Sync_switch = syncSwitch ? (byte)0x01 : 0x00;
    }

    public boolean GetSyncSwitch() throws Exception
    {
        if (_HA_Image == null)
            throw new Exception("no_image_data");
        return _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.Sync_switch > 0 ? true : false;
    }

    /**
     * A valid index runs from 0 to Level_count minus 1. It is stored as a byte.
     */
    public void SetLeftLevelIndex(int Lindex) throws Exception
    {
        if (_HA_Image == null)
            throw new Exception("no_image_data");
        if (Lindex >= _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.Level_count ||
            Lindex < 0)
            throw new Exception("Left level index out of range");
        _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.WDRC_level_index_L = (byte)Lindex;
    }

    public int GetLeftLevelIndex() throws Exception
    {
        if (_HA_Image == null)
            throw new Exception("no_image_data");
        return _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.WDRC_level_index_L;
    }

    /**
     * Same rule as the left index: 0 to Level_count minus 1.
     */
    public void SetRightLevelIndex(int Rindex) throws Exception
    {
        if (_HA_Image == null)
            throw new Exception("no_image_data");
        if (Rindex >= _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.Level_count ||
            Rindex < 0)
            throw new Exception("Right level index out of range");
        _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.WDRC_level_index_R = (byte)Rindex;
    }

    public int GetRightLevelIndex() throws Exception
    {
        if (_HA_Image == null)
            throw new Exception("no_image_data");
        return _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.WDRC_level_index_R;
    }

    /**
     * Bounds come from the length of the groups array, not Level_count. The entity's values are
     * copied into the existing group object, so no new group is created.
     */
    public void SetWDRCTable(int levelIndex, WDRCEntity lineTable) throws Exception
    {
        if (_HA_Image == null)
            throw new Exception("no_image_data");

        if (levelIndex < 0 || levelIndex >= _HA_Image._ha_wdrc_table.DSPParameter_WDRCTable.groups.length) {
            throw new Exception("index_out_of_range");
        }

        lineTable.copyTo(_HA_Image._ha_wdrc_table.DSPParameter_WDRCTable.groups[levelIndex]);
    }

    public WDRCEntity GetWDRCTable(int levelIndex) throws Exception
    {
        if (_HA_Image == null)
            throw new Exception("no_image_data");

        if (levelIndex < 0 || levelIndex >= _HA_Image._ha_wdrc_table.DSPParameter_WDRCTable.groups.length) {
            throw new Exception("index_out_of_range");
        }
        // Builds a fresh entity from the stored group, tagged with its level index.
        return WDRCEntity.read(levelIndex, _HA_Image._ha_wdrc_table.DSPParameter_WDRCTable.groups[levelIndex]);
    }

    /**
     * Package-private; returns the serialized bytes of a single WDRC group.
     */
    byte[] GetWDRCTable_raw_data(int levelIndex) throws Exception {
        if (_HA_Image == null)
            throw new Exception("no_image_data");

        if (levelIndex < 0 || levelIndex >= _HA_Image._ha_wdrc_table.DSPParameter_WDRCTable.groups.length) {
            throw new Exception("index_out_of_range");
        }

        return _HA_Image._ha_wdrc_table.DSPParameter_WDRCTable.groups[levelIndex].toImageData();
    }

    /**
     * The count must be 1 to 16 and greater than both stored volume indices. Only the count byte
     * changes; the Volume table is left as it is.
     */
    public void SetVolumeMaxCount(int maxVolumeCount) throws Exception
    {
        if (_HA_Image == null)
            throw new Exception("no_image_data");

        byte Volume_Index_L = _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.Volume_Index_L;
        byte Volume_Index_R = _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.Volume_Index_R;
        if(maxVolumeCount > 16 || 
           maxVolumeCount <= Volume_Index_L ||
           maxVolumeCount <= Volume_Index_R ||
           maxVolumeCount < 1)
            throw new Exception("Volume Max Level Count out of range");
        _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.HA_volume_maxcount = (byte)maxVolumeCount;
    }

    public int GetVolumeMaxCount() throws Exception
    {
        if (_HA_Image == null)
            throw new Exception("no_image_data");
        return _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.HA_volume_maxcount;
    }

    public void SetVolumeSyncSwitch(boolean VSyncSwitch) throws Exception
    {
        if (_HA_Image == null)
            throw new Exception("no_image_data");
         _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.HA_Volume_Sync_switch = VSyncSwitch ? (byte)0x01 : 0x00;
    }

    public boolean GetVolumeSyncSwitch() throws Exception
    {
        if (_HA_Image == null)
            throw new Exception("no_image_data");
        return _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.HA_Volume_Sync_switch > 0 ? true : false;
    }

    /**
     * A valid index runs from 0 to HA_volume_maxcount minus 1.
     */
    public void SetVolumeLeftIndex(int vlIndex) throws Exception
    {
        if (_HA_Image == null)
            throw new Exception("no_image_data");
        if (vlIndex >= _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.HA_volume_maxcount ||
            vlIndex < 0)
            throw new Exception("Left volume index out of range");
        _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.Volume_Index_L = (byte)vlIndex;
    }

    public int GetVolumeLeftIndex() throws Exception
    {
        if (_HA_Image == null)
            throw new Exception("no_image_data");
        return _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.Volume_Index_L;
    }
    /**
     * Same rule as the left volume index.
     */
    public void SetVolumeRightIndex(int vrIndex) throws Exception
    {
        if (_HA_Image == null)
            throw new Exception("no_image_data");
        if (vrIndex >= _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.HA_volume_maxcount ||
            vrIndex < 0)
            throw new Exception("Right volume index out of range");
        _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.Volume_Index_R = (byte)vrIndex;
    }

    public int GetVolumeRightIndex() throws Exception
    {
        if (_HA_Image == null)
            throw new Exception("no_image_data");
        return _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.Volume_Index_R;
    }

    /**
     * A list of 1 to HA_volume_maxcount values, each from -128 to 32. Every entry is checked
     * before any is written, so a bad entry leaves the table untouched. Slots past the list's size
     * keep their old values.
     */
    public void SetVolumeTable(List<Integer> volumeTable) throws Exception
    {
        if (_HA_Image == null)
            throw new Exception("no_image_data");
        if (_HA_Image._ha_dsp_parameter.DSPParameter_Table.Volume == null)
            throw new Exception("not_support");
        if(volumeTable.size() > _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.HA_volume_maxcount ||
           volumeTable.size() < 1)
            throw new Exception("Max Volume Count out of range");
        for (int i=0; i<volumeTable.size();i++){
            if(volumeTable.get(i) > 32 || volumeTable.get(i) < -128)
                throw new Exception("Volume Table value out of range");
        }
            
        for (int i = 0; i < volumeTable.size(); i++)
            _HA_Image._ha_dsp_parameter.DSPParameter_Table.Volume[i] = (byte)volumeTable.get(i).intValue();
    }

    /**
     * Returns the first HA_volume_maxcount entries of the Volume table, widened from byte to int.
     */
    public List<Integer> GetVolumeTable() throws Exception
    {
        if (_HA_Image == null)
            throw new Exception("no_image_data");
        if (_HA_Image._ha_dsp_parameter.DSPParameter_Table.Volume == null)
            throw new Exception("not_support");

        List<Integer> volumeTable = new ArrayList<Integer>();
        for (int i = 1; i <= _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.HA_volume_maxcount; i++) {       
           volumeTable.add((int)_HA_Image._ha_dsp_parameter.DSPParameter_Table.Volume[i-1]);            
        }        

        return volumeTable;
    }

    /**
     * Three-byte payload: left volume index, right volume index, then zero. It needs a loaded
     * image because it reads _HA_Image directly.
     */
    public byte[] GetCommandVolumeIndexLR() throws Exception
    {
        byte[] connect =
            {
                _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.Volume_Index_L,
                _HA_Image._ha_app_parameter.APParameter.HA_CustomerSettingTable.Volume_Index_R,
                0

            };
        return connect;
    }

    /**
     * Serialized DSP parameter table of the loaded image, which must be present.
     */
    public byte[] GetCommandDSPParameter() throws Exception
    {
        return _HA_Image._ha_dsp_parameter.DSPParameter_Table.toImageData();
    }
}
