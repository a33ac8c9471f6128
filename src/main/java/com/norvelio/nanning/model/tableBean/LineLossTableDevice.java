/*
 * Describes a table for the SmartTable library through annotations: the class annotation names the
 * table, typeName is a fixed column with id 1, and each element of list supplies device name and
 * energy columns.
 */
package com.norvelio.nanning.model.tableBean;

import com.bin.david.form.annotation.ColumnType;
import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.util.List;

@SmartTable(name = "线路损耗表格",count = false)
public class LineLossTableDevice {

    @SmartColumn(id = 1,name = "线路",fixed = true)
    private String typeName;
    /**
     * ArrayChild marks list as a nested list whose elements' own annotated fields become the
     * columns with ids 3 and 5.
     */
    @SmartColumn(type = ColumnType.ArrayChild)
    private List<LineLossChildDevice> list;

    /**
     * Static, so instances need no enclosing LineLossTableDevice and can be built on their own.
     */
    public static  class LineLossChildDevice{
        @SmartColumn(id = 3,name = "设备名称")
        private String deviceName;
        @SmartColumn(id = 5,name = "损耗")
        private String energy;

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getEnergy() {
            return energy;
        }

        public void setEnergy(String energy) {
            this.energy = energy;
        }
    }

    public List<LineLossChildDevice> getList() {
        return list;
    }

    public void setList(List<LineLossChildDevice> list) {
        this.list = list;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
